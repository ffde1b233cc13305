/*
 * Exposes one fixed support contact list; the getter returns that shared array.
 */
package contact;

public final class SupportEmails {

    public static final String[] supportEmails = {"support@mail.example"};

    public static final String[] getSupportEmails() {
        return supportEmails;
    }
}
