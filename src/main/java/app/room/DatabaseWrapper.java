/*
 * Combines a p1.c_2 implementation with OpenHelperProvider and nests stub types for p1.b_2 and
 * p1.f_2; as a provider it hands out no helper.
 */
package app.room;

public final class DatabaseWrapper implements p1.c_2, OpenHelperProvider {

    public static final class ConnectionStub implements p1.b_2 {

        @Override
        public final void close() {
            throw null;
        }
    }

    public static final class StatementStub implements p1.f_2 {
    }

    @Override // p1.c_2
    public final void close() {
        throw null;
    }

    @Override // p1.c_2
    public final p1.b_2 d0() {
        throw null;
    }

    @Override // p1.c_2
    public final String getDatabaseName() {
        throw null;
    }

    @Override // app.room.OpenHelperProvider
    public final p1.c_2 getOpenHelper() {
        // A null result means callers reaching this through OpenHelperProvider must check it
        // before using the helper.
        return null;
    }

    @Override // p1.c_2
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
