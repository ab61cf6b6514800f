CREATE TABLE PackInfo (Id INTEGER PRIMARY KEY, PackName TEXT NOT NULL UNIQUE, Progress REAL NOT NULL DEFAULT 0, IsDownload INTEGER NOT NULL DEFAULT 0);
INSERT INTO PackInfo (Id, PackName, Progress, IsDownload) VALUES (1, 'N3Mock1', 1, 1);
INSERT INTO PackInfo (Id, PackName, Progress, IsDownload) VALUES (2, 'N3Mock2', 1, 1);
