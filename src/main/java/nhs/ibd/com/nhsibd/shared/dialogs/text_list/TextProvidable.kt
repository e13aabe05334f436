package nhs.ibd.com.nhsibd.shared.dialogs.text_list

/**
 * An interface that provides text to be used.
 */
interface TextProvidable {
    /**
     * Text a row displays and hands back through the click callback.
     */
    fun provideText(): String
}
