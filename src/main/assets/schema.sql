CREATE TABLE favourites (
    id TEXT PRIMARY KEY,
    cat_id TEXT,
    image TEXT,
    total_download TEXT,
    total_likes TEXT,
    kind TEXT NOT NULL
);
CREATE TABLE categories (
    cid TEXT PRIMARY KEY,
    category_name TEXT,
    category_image TEXT
);
