/*
 * Stand-in for libsqlcipher, SQLCipher's native library, which nobody serves for this machine. The
 * Java stand-in in stubs/java/net/zetetic/database/sqlcipher hands on to Android's own SQLite, so this
 * library only lets the code's System.loadLibrary("sqlcipher") succeed; it holds nothing.
 */
int sqlcipher_stand_in;
