/*
 * Declares a hook, with no arguments and no result, for producing an info model.
 */
package nhs.ibd.com.nhsibd.shared.info_model

interface InfoModelProvider {

    fun provideInfoModel()

}
