/*
 * Contract for receiving an info model, which may be null.
 */
package nhs.ibd.com.nhsibd.shared.info_model

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel

interface InfoModelSetter {

    fun setProvidedInfoModel(providedInfoModel: InfoModel?)

}
