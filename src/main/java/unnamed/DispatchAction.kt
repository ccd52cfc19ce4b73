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

/** Runs one of several bundled actions, chosen by [index], on [first] and [second]. */
class DispatchAction(
    val index: Int, 
    val first: Any?,
    val second: Any?,
): h33<Any?> {
	/**
	 * Each branch casts first and second to the types its action needs, so a mismatched pair
	 * throws ClassCastException; any index outside 0 to 28 falls to the last branch.
	 */
	override fun invoke(): Any? {
		val g = first
		val h = second
		when (index) {
			0 -> {
				g as PaymentMethodViewModel
				h as ft4<*>
				val u = (h.value as d8).a
				g.handleAction(g8(u))
				return Unit
			}
			1 -> {
				g as AddressElementActivity;
				h as lv4;
				// Acts only in the pa.a state, and stays there when h.a() is non-null and
				// g.k().g.a reports true.
				if (((g.k().h.b.c as e67<*>).value) == pa.a) {
					if (h.a() != null) {
						val g1 = g.k().g.a;
						val gg: Boolean;
						if (g1 != null) {
							val x = g1.b();
							gg = x;
						} else {
							gg = false;
						}
						if (gg) {
							return Unit;
						};
					};
					g.k().h.a.i(pa.a, na.a);
				};
				return Unit;
			}
				
			2 -> {
				g as my2;
				h as h33<*>;
				my2.a(g);
				h.invoke();
				return Unit;
			}
			3 -> {
				g as rc
				h as Context
				val locale = qt5.a.current.b().a
				val language = locale.language
				val country = locale.country
				// Language is lowercased and country uppercased, so a locale with language "EN"
				// and country "us" gives "en_US.html".
				val uri = Uri.parse(String.format("https://static.afterpay.com/modal/%s.html", language.lowercase(Locale.ROOT)+"_"+country.uppercase(Locale.ROOT)))
				Intent("android.intent.action.VIEW", uri).also { h.startActivity(it) }
				return Unit
			}
			4 -> {
				g as Ref.ObjectRef<Any?>
				h as h33<*>
				g.element = h.invoke()
				return Unit
			}
			5 -> {
				g as tp0
				g.b(h)
				return Unit
			}
			6 -> {
				g as AnnouncementListActivity
				h as BeanAnnouncement
				if (!h.is_read) {
					val copy = AnnouncementListActivity.copyAsRead(h, System.currentTimeMillis())
					val k = g.adapter
					val p = k.a.f
					// Only the first entry with the same delivery_id is replaced, in a fresh list
					// handed to the adapter; with no match the list stays as is, but the read
					// marking below still runs.
					var i = ArrayList<BeanAnnouncement>(p).withIndex().indexOfFirst{it.value.delivery_id==copy.delivery_id}
					if (i >= 0) {
						val list = ArrayList<BeanAnnouncement>(p)
						list[i] = copy
						g.adapter.a(list)
					};
					val gq = gq(h, 0)
					var ve = vz0(gq, 6)
					var y1 = ok6.c
					var u = ve.h(y1).b(uk.a())
					var g1 = iq3.j
					var x = ii4.k
					val subscription = u.e(g1, x)
					g.disposables.b(subscription)
				};
				return Unit
			}
			7 -> {
				g as sq
				h as BeanAnnouncement
				g.d = false
				val gq = gq(h, 1)
				var ve = vz0(gq, 6)
				var y1 = ok6.c
				var u = ve.h(y1).b(y1)
				var gg = qq(g, 0)
				val ll = gz6(u, gg, 0)
				val ll_ = ll.b(uk.a())
				var __G = vq(3, g, h)
				var vvH = nq(g, 1)
				val __Q = ll_.e(__G, vvH)
				g.e.b(__Q)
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
				var if_ = g.w
				val g1 = h.c.g.H()
				val t_TE = h.layoutDirection
				val vv2 = if_.a(g1, t_TE, h)
				g.B = vv2
				return Unit
			}
			11 -> {
				g as tp7
				h as ft4<Any?>
				val value = h.value as tp7
				// Writes only when b (per wq7.b) or c differs, so an equal value never triggers an
				// update.
				if ((!wq7.b(g.b, value.b)) || (g.c != value.c)) {
					h.value = g
				};
				return Unit
			}
			12 -> {
				g as qq7?
				h as op?
				var result = h
				// A null g returns h unchanged; otherwise each function in g.c runs in order on
				// one vl7, and its b replaces g.b.
				if (g != null) {
					var y = g.c
					if (!y.isEmpty()) {
						var t = vl7(g.b)
						var i = 0
						var l = y.size
						while (i < l) {
							(y.get(i) as Function1<vl7, *>).invoke(t)
							i++
						}
						g.b = t.b
					}else{
						g.b = g.b
					}
					// Falls back to h when the transforms leave g.b null.
					if (g.b != null) {
						result = g.b!!
					};
				};
				return result
			}
			13 -> {
				g as p31
				var b = g.c
				val table = b.c
				val reader = table.e()
				var found: w45? = null
				try {
					var i = 0
					// Look for the value in each group's node slot first, then in its other slots.
					search@ while (i < table.g) {
						if (reader.l(i)) {
							val value = reader.n(i)
							// A match is h itself or an n86 whose a is h; a node match records a
							// null slot.
							if (value === h || (value as? n86<*>)?.a === h) {
								found = w45(i, null)
								break
							}
						}
						val groups = reader.b
						val start = e17.b(i, groups)
						val next = i + 1
						val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
						var slot = 0
						while (slot < slotCount) {
							val value = reader.h(i, slot)
							if (value === h || (value as? n86<*>)?.a === h) {
								found = w45(i, slot)
								break@search
							}
							slot++
						}
						i = next
					}
				} finally {
					// Closes the reader even when the search throws.
					reader.c()
				}
				val all6 = if (found != null) {
					val u = found.a
					val v_ = found.b
					val G__v = table.e()
					val keys = try {
						k21.c(G__v, u, v_)
					} finally {
						G__v.c()
					}
					sw0.o1(b.E(), keys)
				} else EmptyList.INSTANCE
				return i21(all6)
			}
			14 -> {
				g as cx1
				h as ve7
				g.b(rk5(h.a))
				return Unit
			}
			15 -> {
				g as cx1
				h as ea8
				val b__= g.i
				val linkBrand = h.b
				val H__ =
					PaymentSelection.Link(linkBrand)
				b__.H(H__, false)
				return Unit
			}
			16 -> {
				g as c02
				h as wc7
				val n11 = n11(4)
				val str = h.e()
				val g2 = URL(str).openConnection()
				// Throws ClassCastException unless h.e() is an https URL.
				val httpsURLConnection: HttpsURLConnection = g2 as HttpsURLConnection
				n11.invoke(httpsURLConnection, h)
				val lb7 = lb7(httpsURLConnection)
				val result: Any?
				result = try {
					val xc7 = lb7.c()
					g.e.g(d02.a(xc7, h))
					xc7
				} catch (th: Throwable) {
					zb6(th)
				}
				val error = cc6.a(result)
				if (error == null) {
					return result as xc7
				} else {
					g.e.d("Exception while making Stripe API request")
					// Any failure is logged first; an IOException is rethrown wrapped with the
					// request URL, and anything else is rethrown as is.
					if (error is IOException) {
						throw hv.o(error, h.e())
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
				g as yl2
				h as String
				val value = g.b
				// A non-null g.b is returned; otherwise a new tl2 is built with every name in g.a
				// set to false, and it is not stored.
				if (value == null) {
					val prp = g.a
					val b4 = tl2(h, prp.size)
					for (t in prp) {
						val name = t.name
						val x: Boolean = false
						b4.j(name, x)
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
				g.invoke(h.c(0, h.g.length, "URL"))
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
				g.k(null,(value as Boolean))
				return Unit
			}

			27 -> {
				g as cr6
				h as nu3
				var i = 0
				val descriptor = h.a
				// Maps each suggested name to its element index; a name seen twice, even on the
				// same element, throws ov3.
				var map = LinkedHashMap<String, Int>()
				jw6.L(h, g)
				val e_ = g.e()
				while (i < e_) {
					var list = g.g(i)
					val value = list.filterIsInstance<uv3>()
					val uv = sw0.u1(value) as uv3?
					if (uv != null) {
						val names = uv.names
						if (names != null) {
							for (name_ in names) {
								val kind = g.kind
								val elementKind = "enum value"
								val s = if (kind == gr6.c) { 
								  elementKind
								} else {
								  "property"
								}
								val value2 = map.containsKey(name_)
								val e: String
								if (value2) {
									val name = g.f(i)
									val name2 = g.f((tk4.y(map, name_) as Number).toInt())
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
				// An empty result is returned as wj2.c.
				return if (map.isEmpty()) wj2.c else map
			}
			28 -> {
				g as kg6
				h as hg6
				return z24(g, wj2.c, h)
			}
			else -> {
				g as fd1
				h as ce0
				xu0.W(g, null, ab4(h, null, 0), 3)
				return Unit
			}
		}
	}
}
