/*
 * A click listener holding an Int? array, a Ref.IntRef, a list, the adapter and four Ref.ObjectRef
 * boxes. Each click forwards them all, with the view, to ProgramPromsAdapter's static handler.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.view.View

import kotlin.jvm.internal.Ref

class ProgramPromsAdapterLambdaly4lB__BWPcb6KGWMs_e8zYOLlw(public val integers: Array<Int?>, public val intRef:
        Ref.IntRef, public val list: List<*>, public val adapter: ProgramPromsAdapter, public val objectRef: Ref.ObjectRef<*>, public
        val objectRef1: Ref.ObjectRef<*>, public val objectRef2: Ref.ObjectRef<*>, public val objectRef3: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The list comes before the adapter here, the reverse of the DPJ52c listener.
        ProgramPromsAdapter.`_lambda$ly4lB__BWPcb6KGWMs_e8zYOLlw`(this.integers, this.intRef, this.list, this.adapter, this.objectRef, this.objectRef1, this.objectRef2, this.objectRef3, view)
    }
}
