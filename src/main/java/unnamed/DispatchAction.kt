/*
 * Implements a zero-argument function whose invoke picks one of twenty-nine numbered branches by
 * index, or a fallback for any other index. Each branch casts first and second to the types it
 * expects and runs a small action with them. Most branches return Unit after a side effect such as
 * sending a view-model action, writing a MutableState, sending to a channel or starting an
 * activity. The others return a computed value such as a response, a descriptor, a name map or an
 * offset. Private members of library classes are read and written by name through PrivateAccess.
 * If index does not match the argument types, the first cast fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenvotix.announcement.AnnouncementListActivity
import com.fenvotix.data.bean.BeanAnnouncement
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.model.PaymentSelection
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlin.collections.EmptyList
import kotlin.Unit
import kotlin.jvm.functions.Function0 as h33
import kotlin.Result as cc6
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as uk
import io.reactivex.rxjava3.schedulers.Schedulers as ok6
import io.reactivex.rxjava3.core.Observable as vz0
import androidx.compose.runtime.MutableState as ft4
import androidx.compose.foundation.BackgroundNode as v40
import androidx.compose.foundation.text.TextAnnotatorScope as vl7
import androidx.compose.foundation.text.TextLinkScope as qq7
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State as a67
import androidx.compose.runtime.tooling.CompositionErrorContextImpl as p31
import androidx.compose.ui.focus.FocusManager as my2
import androidx.compose.ui.geometry.Offset as sy3
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as pz3
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as cz2
import androidx.compose.ui.text.AnnotatedString as op
import androidx.compose.ui.text.input.TextFieldValue as tp7
import androidx.compose.ui.unit.IntOffset as wp3
import androidx.navigation.NavHostController as lv4
import com.stripe.android.core.Logger
import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.DefaultStripeNetworkClient as c02
import com.stripe.android.core.networking.StripeRequest as wc7
import com.stripe.android.core.networking.StripeResponse as xc7
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod as ve7
import com.stripe.android.paymentsheet.addresselement.AddressElementViewModel
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor as cx1
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor.ViewAction.PaymentMethodSelected as rk5
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement as rc
import kotlinx.coroutines.CoroutineScope as fd1
import kotlinx.coroutines.channels.SendChannel as tp0
import kotlinx.serialization.descriptors.SerialDescriptor as cr6
import kotlinx.serialization.internal.EnumDescriptor as tl2
import kotlinx.serialization.internal.EnumSerializer as yl2
import kotlinx.serialization.json.Json as nu3
import kotlinx.serialization.json.JsonNames as uv3
import kotlinx.serialization.json.internal.JsonException as ov3
import unnamed.AnnouncementManager as sq
import unnamed.AnnouncementReadTasks.MarkRead as gq
import unnamed.AnnouncementReadTasks.SendRead as qq
import unnamed.AnnouncementReadTasks.SyncFailed as nq
import unnamed.DispatchActionLib.gr6
import unnamed.DispatchActionLib.hv
import unnamed.DispatchActionLib.jw6
import unnamed.DispatchActionLib.s53
import unnamed.DispatchActionLib.ss5
import unnamed.DispatchActionLib.sw0
import unnamed.DispatchActionLib.tk4
import unnamed.DispatchActionLib.wj2
import unnamed.DispatchActionStandIns.ab4
import unnamed.DispatchActionStandIns.c12
import unnamed.DispatchActionStandIns.c3
import unnamed.DispatchActionStandIns.ce0
import unnamed.DispatchActionStandIns.ck7
import unnamed.DispatchActionStandIns.dm7
import unnamed.DispatchActionStandIns.ea8
import unnamed.DispatchActionStandIns.hg6
import unnamed.DispatchActionStandIns.iu4
import unnamed.DispatchActionStandIns.kg6
import unnamed.DispatchActionStandIns.km7
import unnamed.DispatchActionStandIns.l20
import unnamed.DispatchActionStandIns.lj7
import unnamed.DispatchActionStandIns.pm7
import unnamed.DispatchActionStandIns.q11
import unnamed.DispatchActionStandIns.q52
import unnamed.DispatchActionStandIns.sn3
import unnamed.DispatchActionStandIns.vj7
import unnamed.DispatchActionStandIns.z24
import unnamed.LambdaBodyLib.xu0
import unnamed.PaymentMethodsState as d8
import unnamed.ReportFieldInteraction as g8
import unnamed.StateHolder3 as vq

private typealias t20 = Any

/** Runs one of several bundled actions, chosen by [index], on [first] and [second]. */
class DispatchAction(
    val index: Int, 
    val first: Any?,
    val second: Any?,
): h33<Any?> {
	override fun invoke(): Any? {
		val g = first
		val h = second
		when (index) {
			0 -> {
				g as PaymentMethodViewModel
				h as ft4<*>
				// Reads the code from the PaymentMethodsState held in the state and hands it to
				// the view model wrapped as a field-interaction action.
				val u = (h.value as d8).code
				g.handleAction(g8(u))
				return Unit
			}
			1 -> {
				g as AddressElementActivity;
				h as lv4;
				// Goes back one screen when there is one to go back to; otherwise the sheet is
				// dismissed (the served navigator's onBack).
				val navigator = (PrivateAccess.call(g, "getViewModel") as AddressElementViewModel).navigator
				// The back-stack check comes first, so a pop is only tried when an earlier entry
				// exists. A null navigationController fails the == true test, so that case also
				// ends in dismiss.
				if (h.previousBackStackEntry != null && navigator.navigationController?.popBackStack() == true) {
					return Unit;
				};
				navigator.dismiss();
				return Unit;
			}
				
			2 -> {
				g as my2;
				h as h33<*>;
				// Focus is cleared before the callback runs, so the callback never sees the old
				// focused field.
				g.clearFocus();
				h.invoke();
				return Unit;
			}
			3 -> {
				g as rc
				h as Context
				val locale = androidx.compose.ui.text.intl.Locale.current.platformLocale
				val language = locale.language
				val country = locale.country
				// Builds the page name from the current Compose locale, with language lower-cased
				// and country upper-cased using Locale.ROOT so the default locale's casing rules
				// do not apply. For example, language "EN" and country "us" give "en_US".
				val uri = Uri.parse(String.format("https://static.afterpay.com/modal/%s.html", language.lowercase(Locale.ROOT)+"_"+country.uppercase(Locale.ROOT)))
				Intent("android.intent.action.VIEW", uri).also { h.startActivity(it) }
				return Unit
			}
			4 -> {
				g as Ref.ObjectRef<Any?>
				h as h33<*>
				// Stores the callback's result in the shared ref, where the caller reads it after
				// invoke returns.
				g.element = h.invoke()
				return Unit
			}
			5 -> {
				g as tp0<Any?>
				// trySend returns at once instead of suspending, so this branch can run outside a
				// coroutine.
				g.trySend(h)
				return Unit
			}
			6 -> {
				g as AnnouncementListActivity
				h as BeanAnnouncement
				// Only unread announcements are handled. One that is already read returns Unit
				// with no list change and no request.
				if (!h.is_read) {
					val copy = AnnouncementListActivity.copyAsRead(h, System.currentTimeMillis())
					val k = g.adapter
					val p = k.currentList
					// Looks up the announcement's position by delivery_id in a copy of the
					// adapter's current list. The result is -1 when it is no longer listed; the
					// list is then left as it is, but the read request below still runs.
					var i = ArrayList<BeanAnnouncement>(p).withIndex().indexOfFirst{it.value.delivery_id==copy.delivery_id}
					if (i >= 0) {
						// A new list with the read copy at position i replaces the displayed one,
						// and the current list itself is not modified.
						val list = ArrayList<BeanAnnouncement>(p)
						list[i] = copy
						g.adapter.submitList(list)
					};
					val gq = gq(h, 0)
					var ve = vz0.fromCallable(gq)
					var y1 = ok6.io()
					// The callable runs on the io scheduler and its outcome is delivered on the
					// Android main thread to the success and error consumers passed to subscribe.
					var u = ve.subscribeOn(y1).observeOn(uk.mainThread())
					var g1 = AnnouncementReadTasks.IGNORE_RESULT
					var x = AnnouncementReadTasks.LOG_ERROR
					val subscription = u.subscribe(g1, x)
					// The subscription is added to the activity's disposables, so it is disposed
					// together with them.
					g.disposables.add(subscription)
				};
				return Unit
			}
			7 -> {
				g as sq
				h as BeanAnnouncement
				// loading is reset before the request chain is built and subscribed.
				g.loading = false
				val gq = gq(h, 1)
				var ve = vz0.fromCallable(gq)
				var y1 = ok6.io()
				// Both the callable and the flatMapSingle step run on io. Only the final result
				// switches to the main thread before reaching the consumers.
				var u = ve.subscribeOn(y1).observeOn(y1)
				var gg = qq(g, 0)
				val ll = u.flatMapSingle(gg)
				val ll_ = ll.observeOn(uk.mainThread())
				var __G = vq(3, g, h)
				var vvH = nq(g, 1)
				val __Q = ll_.subscribe(__G, vvH)
				g.disposables.add(__Q)
				return Unit
			}
			8 -> {
				g as Function1<t20, Unit>
				h as t20
				g.invoke(h)
				return Unit
			}
			9 -> {
				g as q11
				h as h33<Unit>
				g.f = h
				return Unit
			}
			10 -> {
				g as v40
				h as pz3
				var if_ = g.shape
				val g1 = h.size
				val t_TE = h.layoutDirection
				// Creates the outline for the current draw size and layout direction, using the
				// draw scope as the Density, and stores it in the node's private tmpOutline.
				val vv2 = if_.createOutline(g1, t_TE, h)
				PrivateAccess.set(g, "tmpOutline", vv2)
				return Unit
			}
			11 -> {
				g as tp7
				h as ft4<Any?>
				val value = h.value as tp7
				// The state is written only when selection or composition differ. For example,
				// moving the cursor from 3 to 5 writes g, while a value whose selection and
				// composition are both equal leaves the state as it is.
				if ((g.selection != value.selection) || (g.composition != value.composition)) {
					h.value = g
				};
				return Unit
			}
			12 -> {
				g as qq7?
				h as op?
				var result = h
				if (g != null) {
					// Runs every registered annotator in list order over one TextAnnotatorScope
					// built from the scope's text, then takes its styledText as the new text. With
					// no annotators, the text is assigned to itself.
					var y = PrivateAccess.get(g, "annotators") as List<*>
					if (!y.isEmpty()) {
						var t = vl7(g.text)
						var i = 0
						var l = y.size
						while (i < l) {
							(y.get(i) as Function1<vl7, *>).invoke(t)
							i++
						}
						g.text = t.styledText
					}else{
						g.text = g.text
					}
					// The result is the scope's text when it is non-null. Otherwise h is returned
					// unchanged, and a null g also returns h.
					if (g.text != null) {
						result = g.text!!
					};
				};
				return result
			}
			13 -> {
				g as p31
				// The composition stack trace of the group that holds h (the served composer searches
				// its slot table the same way).
				return (PrivateAccess.get(g, "composer") as ComposerImpl).stackTraceForValue(h)
			}
			14 -> {
				g as cx1
				h as ve7
				// The chosen payment method's code is sent as a PaymentMethodSelected view action.
				g.handleViewAction(rk5(h.code))
				return Unit
			}
			15 -> {
				g as cx1
				h as ea8
				// The private onWalletSelected callback receives a Link selection built from a
				// field of h.
				val b__= PrivateAccess.get(g, "onWalletSelected") as Function1<PaymentSelection, Unit>
				val linkBrand = h.b
				val H__ =
					(PaymentSelection.Link)(linkBrand)
				b__.invoke(H__)
				return Unit
			}
			16 -> {
				g as c02
				h as wc7
				// The client's connection factory opens the https connection with the request's
				// method, headers and timeouts applied.
				val lb7 = (PrivateAccess.get(g, "connectionFactory") as ConnectionFactory).create(h)
				val result: Any?
				result = try {
					// The response is read inside try, so both a response and any failure end up
					// in result. The finally block closes the connection on either path before the
					// result is inspected.
					val xc7 = lb7.response
					(PrivateAccess.get(g, "logger") as Logger).info(xc7.toString())
					xc7
				} catch (th: Throwable) {
					th
				} finally {
					lb7.close()
				}
				// A Throwable result is logged and rethrown. An IOException is first passed with
				// the request url to hv.o and that result is thrown, while any other error is
				// thrown as is. A non-Throwable result is the already logged response.
				val error = result as? Throwable
				if (error == null) {
					return result as xc7<*>
				} else {
					(PrivateAccess.get(g, "logger") as Logger).error("Exception while making Stripe API request")
					if (error is IOException) {
						throw hv.o(error, h.url)
					} else {
						throw error
					}
				}
			}
			17 -> {
				g as c12
				h as vj7
				val ck = g.b.get() as ck7
				ck.a(lj7(h))
				return Unit
			}
			18 -> {
				g as dm7
				h as h33<*>
				val s = h.invoke() as sy3
				val l = s53.G(g.i(s))
				return wp3(l)
			}
			19 -> {
				g as km7
				h as pm7
				val g1 = g.d
				g1.invoke(h)
				return Unit
			}
			20 -> {
				g as Context
				h as ft4<Any?>
				val context = g
				val u = c3.b(context)
				h.value = u
				return Unit
			}
			21 -> {
				g as q52
				h as iu4
				g.e(h, false)
				return Unit
			}
			22 -> {
				g as yl2<*>
				h as String
				val value = PrivateAccess.get(g, "overriddenDescriptor")
				// With no overriding descriptor, this builds a new enum descriptor named h with
				// one element per enum constant, in array order, each added with the optional flag
				// false. Otherwise the stored descriptor is returned and h is not used.
				if (value == null) {
					val prp = PrivateAccess.get(g, "values") as Array<Enum<*>>
					val b4 = tl2(h, prp.size)
					for (t in prp) {
						val name = t.name
						val x: Boolean = false
						b4.addElement(name, x)
					}
					return b4
				}
				return value
			}
			23 -> {
				g as Ref.ObjectRef<Any?>
				h as cz2
				g.element = s53.s(h, ss5.a)
				return Unit
			}
			24 -> {
				g as Function1<Any?,Any?>
				h as op
				// Passes every URL annotation over the whole string, from 0 to text.length, to the
				// callback. The branch returns true whatever the callback does.
				g.invoke(h.getStringAnnotations("URL", 0, h.text.length))
				return true
			}
			25 -> {
				g as Function1<Any?,Unit>
				h as l20
				val v = h.a
				g.invoke(v)
				return Unit
			}
			26 -> {
				g as sn3
				h as a67<*>
				var value = h.value
				// The state's value must be a Boolean, and any other value throws at the cast.
				g.k(null,(value as Boolean))
				return Unit
			}

			27 -> {
				g as cr6
				h as nu3
				var i = 0
				val descriptor = h.configuration
				// Maps each alternative name from JsonNames annotations to the index of the
				// element that declares it, keeping insertion order.
				var map = LinkedHashMap<String, Int>()
				jw6.L(h, g)
				val e_ = g.elementsCount
				while (i < e_) {
					var list = g.getElementAnnotations(i)
					val value = list.filterIsInstance<uv3>()
					val uv = sw0.u1(value) as uv3?
					if (uv != null) {
						val names = uv.names
						if (names != null) {
							for (name_ in names) {
								val kind = g.kind
								val elementKind = "enum value"
								// The error message calls the element an enum value when the
								// descriptor's kind is gr6.c, and a property otherwise.
								val s = if (kind == gr6.c) { 
								  elementKind
								} else {
								  "property"
								}
								val value2 = map.containsKey(name_)
								val e: String
								// A name already in the map throws a JsonException that names both
								// elements. For example, if element 0 and element 2 both list
								// "id", the map holds id to 0, and element 2's entry fails with a
								// message naming elements 2 and 0. The same name listed twice on
								// one element also throws.
								if (value2) {
									val name = g.getElementName(i)
									val name2 = g.getElementName((tk4.y(map, name_) as Number).toInt())
									e = "The suggested name '" + name_ + "' for " + s + " " + name + " is already one of the names for " + s + " " + name2 + " in " + g
									throw ov3(e)
								} else {
									map.put(name_, i)
								}
							}
						}
					}
					i++
				}
				// When no element declares alternative names, wj2.c is returned instead of the
				// empty map.
				return if (map.isEmpty()) wj2.c else map
			}
			28 -> {
				g as kg6
				h as hg6
				return z24(g, wj2.c, h)
			}
			else -> {
				// Every index not matched above lands here, including 29, negatives and values
				// above 29.
				g as fd1
				h as ce0
				xu0.W(g, null, ab4(h, null, 0), 3)
				return Unit
			}
		}
	}
}
