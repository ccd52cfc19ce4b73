/*
 * Runs as a suspend state machine. State 0 starts integrity preparation, state 1 resumes with its
 * result, and state 2 resumes with the consumer lookup result. A failed preparation is reported
 * and ends as FetchFailed, and a missing e-mail ends as FetchSkipped before any lookup. The lookup
 * outcome is then mapped onto the Fetch result types. invoke goes through create, so each call
 * runs on a new instance starting at state 0.
 */
package unnamed

import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.model.LinkAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Result as ResultBox
import kotlin.jvm.functions.Function2


import kotlinx.coroutines.flow.MutableStateFlow as MutableFlowState
import unnamed.Failures
import unnamed.ResultChecks

/**
 * Prepares the integrity manager, then looks up the Link consumer for the known e-mail address.
 */
class LinkCustomerFetchCoroutine
(val holder:LinkCustomerHolder,continuation:Continuation<*>?):
    SuspendLambda(2,continuation), Function2<Any?,Any?,Any?>
{
    // Holder kept across the lookup suspension so the state 2 branch can restore it.
    var savedHolder:LinkCustomerHolder?=null
    // Resume point: 0 before start, 1 after prepare, 2 after lookup. Any other value raises the
    // illegal-state error.
    var state=0

    override fun invoke(p1:Any?,p2:Any?):Any?
    {
        return (create(p1 as CoroutineScope,p2 as Continuation<*>?) as LinkCustomerFetchCoroutine).invokeSuspend(Unit)
    }

    override fun create(o:Any?,continuation:Continuation<*>?):Continuation<*>
    {
        return LinkCustomerFetchCoroutine(holder,continuation)
    }

    override fun invokeSuspend(o: Any?):Any?
    {
        var holder=this.holder
        val accountSource=holder.accountSource
        val suspendMarker=COROUTINE_SUSPENDED
        val lookup:Any?
        if(state==2)
        {
            holder=savedHolder!!
            ResultChecks.throwOnFailure(o)
            lookup=(o as ResultBox).value
        }
        else
        {
            val prepared:Any?
            if(state==1)
            {
                ResultChecks.throwOnFailure(o)
                prepared=(o as ResultBox).value
            }
            else if(state==0)
            {
                ResultChecks.throwOnFailure(o)
                val integrityPreparer=holder.integrityPreparer
                // Set before prepare is called, so a resume after suspension enters the state 1
                // branch.
                state=1
                prepared=integrityPreparer.prepare(this)
                if(prepared===suspendMarker)
                    return suspendMarker
            }
            else
            {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // prepare yields a Result. A failure is reported under the integrity-manager cause and
            // returned as FetchFailed without any consumer lookup.
            val throwable=ResultBox.exceptionOf(prepared)
            if(throwable!=null)
            {
                val reporter=holder.failureReporter
                val details=ErrorDetailsFactory.fromThrowable(throwable)
                AnalyticsTracker.report(reporter,
                    FailureCause.LINK_NATIVE_FAILED_TO_PREPARE_INTEGRITY_MANAGER,
                    details,null,null,12)
                return FetchFailed(throwable)
            }
            val configuration:LinkConfiguration=holder.configuration
            val account:LinkAccount?=(((accountSource as LinkAccountRepository).accountManager.store.accountFlow as MutableFlowState)
                .value as LinkAccountUpdate.Value).account
            // The stored account's e-mail wins, and the configured customer e-mail is used only
            // when that is absent. With neither, the fetch is skipped.
            val email=account?.email?:configuration.customerInfo.email
            if(email==null)
                return FetchSkipped
            val customerIdForEceDefaultValues=configuration.customerIdForEceDefaultValues
            // Saved before lookupConsumer so the holder survives the suspension.
            savedHolder=holder
            state=2
            lookup=accountSource.lookupConsumer(email,CustomerObject.CUSTOMER_OBJECT,
                false,customerIdForEceDefaultValues,this)
            if(lookup===suspendMarker)
                return suspendMarker
        }
        val outcome=LookupResults.fromResult(lookup)
        // Empty and idle outcomes both end as FetchSkipped, the same as a missing e-mail. Error,
        // success and other outcomes map to their own Fetch types, and anything else reaches
        // noBranchMatched.
        if(outcome !is ConsumerLookupEmpty && outcome !is ConsumerLookupIdle)
        {
            if(outcome is ConsumerLookupError)
                return FetchFailed(outcome.error)
            if(outcome is ConsumerLookupSuccess)
                return FetchSucceeded(outcome.value)
            if(outcome is ConsumerLookupOther)
                return FetchOther(outcome.value)
            WhenErrors.noBranchMatched()
            return null
        }
        return FetchSkipped
    }
}
