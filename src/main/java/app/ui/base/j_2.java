package app.ui.base;

public final class j_2 implements b9.b_2<e_2> {

    @Override
    public e_2 get() {
        // Nothing is cached: each get() calls f_2.d() again.
        return c();
    }

    public static j_2 a() {
        return a_2.a();
    }

    public static e_2 c() {
        return b9.d_2.d(f_2.d());
    }

    public static final class a_2 {
        /**
         * A static holder, so the single shared instance is created on the first a() call.
         */
        public static final j_2 a = new j_2();

        public static j_2 a() {
            return a;
        }
    }
}
