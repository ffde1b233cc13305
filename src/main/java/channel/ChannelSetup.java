/*
 * prepare has an empty body, so calling it, in any order, changes nothing.
 */
package channel;

/**
 * The step that MyFirebaseMessagingService runs before it makes the push channel; ChannelFactory
 * does all the channel needs, so there is nothing to prepare.
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
