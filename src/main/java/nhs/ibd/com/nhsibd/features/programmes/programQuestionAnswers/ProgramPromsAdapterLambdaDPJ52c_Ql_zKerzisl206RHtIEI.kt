/*
 * A click listener holding an Int? array, a Ref.IntRef, the adapter, a list and four Ref.ObjectRef
 * boxes. Each click forwards them all, with the view, to ProgramPromsAdapter's static handler.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.view.View

import kotlin.jvm.internal.Ref

class ProgramPromsAdapterLambdaDPJ52c_Ql_zKerzisl206RHtIEI(public val integers: Array<Int?>, public val intRef:
        Ref.IntRef, public val adapter: ProgramPromsAdapter, public val objectRef: Ref.ObjectRef<*>, public val list: List<*>, public val
        objectRef1: Ref.ObjectRef<*>, public val objectRef2: Ref.ObjectRef<*>, public val objectRef3: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The argument order puts the adapter before the list, the reverse of the ly4lB listener.
        ProgramPromsAdapter.`_lambda$DPJ52c_Ql_zKerzisl206RHtIEI`(this.integers, this.intRef, this.adapter, this.objectRef, this.list, this.objectRef1, this.objectRef2, this.objectRef3, view)
    }
}
