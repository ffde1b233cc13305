package app.ui.base;

import android.content.Context;

public final class h_2 implements b9.b_2<String> {
    public final md.a_2<Context> a;

    public h_2(md.a_2<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public String get() {
        // The Context comes from the provider on every get(), not at construction.
        return c(a.get());
    }

    /**
     * Unlike g_2 and j_2, every call creates a new instance.
     */
    public static h_2 a(md.a_2<Context> contextProvider) {
        return new h_2(contextProvider);
    }

    public static String c(Context context) {
        return b9.d_2.d(f_2.b(context));
    }
}
