package app.ui.base;

public interface c_2 {

    c9.a_2 g();

    void b();

    void a(long nextCallTime, c9.c_2.b_2 type, String url);

}
