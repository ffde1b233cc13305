package ads.model

/**
 * One app of a list-app-lite ad: its name, icon address, store link, size and rating.
 */
data class AppLiteInfo(
    val title: String,
    val iconUrl: String,
    val link: String,
    val size: String,
    val rating: Double
)
