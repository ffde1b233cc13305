package app.ui.base;

public final class g_2 implements b9.b_2<String> {

    @Override
    public String get() {
        // Nothing is cached: each get() calls f_2.a() again.
        return b();
    }

    public static g_2 a() {
        return a_2.a();
    }

    public static String b() {
        return b9.d_2.d(f_2.a());
    }

    public static final class a_2 {
        /**
         * A static holder, so the single shared instance is created on the first a() call.
         */
        public static final g_2 a = new g_2();

        public static g_2 a() {
            return a;
        }
    }
}
