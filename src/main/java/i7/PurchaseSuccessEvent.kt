package i7

/** Posted on EventBus once a purchase is acknowledged and is_user_premium is stored. */
class PurchaseSuccessEvent
