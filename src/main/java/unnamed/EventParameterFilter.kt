/*
 * Removes event parameters from a Bundle when their values fail per-parameter allow rules loaded
 * from JSON. loadRules fills regexRules and exactRules from a JSON array, keyed by parameter name.
 * filterBundle then checks each bundle key that has a rule against both maps, through matchesRegex
 * and matchesExact. loadRules does nothing once enabled is true, and filterBundle does nothing
 * until it is, so rules are loaded before the flag is set. Every method first checks
 * CrashShieldHandler and sends caught throwables to ErrorReporter instead of rethrowing them.
 */
package unnamed

import android.os.Bundle
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Pattern
import org.json.JSONArray
import com.facebook.internal.Utility as UriBuilder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object EventParameterFilter {
    /**
     * Shared gate for both paths: filterBundle acts only while this is true, and loadRules loads
     * only while it is false.
     */
    @JvmField
    var enabled = false
    /**
     * Regular expressions per parameter name; a value passes if it fully matches any one of them.
     */
    @JvmField
    val regexRules: HashMap<String, HashSet<String>?> = HashMap()
    /**
     * Literal values per parameter name, compared ignoring case.
     */
    @JvmField
    val exactRules: HashMap<String, HashSet<String>?> = HashMap()

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (CrashShieldHandler.isObjectCrashing(EventParameterFilter::class.java)) {
            return
        }
        try {
            if (enabled && bundle != null) {
                // Keys are gathered first and removed after the loop, so the bundle's key set is
                // not changed while it is being iterated.
                val keysToRemove: MutableList<String> = ArrayList()
                val keys: Set<String> = bundle.keySet()
                for (key in keys) {
                    // Every value is compared as a string: 5 becomes "5" and a null value becomes
                    // "null".
                    val parameterValue = "" + bundle[key]
                    val hasRegexRule: Boolean = regexRules.get(key) != null
                    val hasExactRule: Boolean = exactRules.get(key) != null
                    // Parameters with no rule of either kind are always kept.
                    if (!hasRegexRule && !hasExactRule) {
                        continue
                    }
                    val matchesRegex = matchesRegex(parameterValue, regexRules.get(key))
                    val matchesExact = matchesExact(parameterValue, exactRules.get(key))
                    // A parameter survives if either rule kind accepts it; for example, exact
                    // rules {"USD"} keep "usd" but drop "EUR".
                    if (!matchesRegex && !matchesExact) {
                        keysToRemove.add(key)
                    }
                }
                for (key in keysToRemove) {
                    bundle.remove(key)
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(EventParameterFilter::class.java, t)
        }
    }

    /**
     * Expects objects shaped {"key": name, "value": [{"require_exact_match": bool,
     * "potential_matches": [...]}]}; entries with a repeated key merge into the same set.
     */
    fun loadRules(rulesArray: JSONArray?) {
        if (CrashShieldHandler.isObjectCrashing(this) || rulesArray == null) {
            return
        }
        try {
            if (enabled) {
                return
            }
            val n = rulesArray.length()
            for (i in 0 until n) {
                val rulesWrapper = rulesArray.getJSONObject(i)
                val rulesKey = rulesWrapper.getString("key")
                if (rulesKey.isEmpty()) {
                    continue
                }
                // A failure anywhere in one key's entries drops all rules for that key, including
                // ones merged from earlier array elements, while other keys stay loaded.
                try {
                    val rulesSet: JSONArray = rulesWrapper.getJSONArray("value")
                    for (j in 0 until rulesSet.length()) {
                        val isExactMatch = rulesSet.getJSONObject(j).getBoolean("require_exact_match")
                        val potentialMatchSet = rulesSet
                            .getJSONObject(j).getJSONArray("potential_matches")
                        val ruleSet: HashSet<String>? = parseRuleSet(potentialMatchSet)
                        var existingSet: HashSet<String>?
                        if (isExactMatch) {
                            existingSet = exactRules.get(rulesKey)
                            if (existingSet != null) {
                                // If parseRuleSet returned null, this !! throws and the catch
                                // below removes the key.
                                existingSet.addAll(ruleSet!!)
                            } else {
                                existingSet = ruleSet
                            }
                            exactRules.put(rulesKey, existingSet)
                        } else {
                            existingSet = regexRules.get(rulesKey)
                            if (existingSet != null) {
                                existingSet.addAll(ruleSet!!)
                            } else {
                                existingSet = ruleSet
                            }
                            regexRules.put(rulesKey, existingSet)
                        }
                    }
                } catch (je: Exception) {
                    exactRules.remove(rulesKey)
                    regexRules.remove(rulesKey)
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
    }

    fun matchesExact(value: String?, rules: Set<String>?): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this) || rules == null) {
            return false
        }
        try {
            for (rule in rules) {
                // Both sides are lowercased; a null value throws here, is reported, and the method
                // returns false.
                if (rule.lowercase().equals(value!!.lowercase())) {
                    return true
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
        return false
    }

    /**
     * Patterns are compiled on each call and must match the whole value, so "[0-9]+" accepts "123"
     * but not "a123". An invalid pattern throws, which ends the loop with false even if a later
     * rule would match.
     */
    fun matchesRegex(value: String?, rules: Set<String>?): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this) || rules == null) {
            return false
        }
        try {
            for (rule in rules) {
                val pattern: Pattern = Pattern.compile(rule)
                if (pattern.matcher(value).matches()) {
                    return true
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
        return false
    }

    /**
     * Yields an empty set when conversion fails or gives null; null comes back only when
     * crash-shielded or when a Throwable gets past the inner Exception catch.
     */
    fun parseRuleSet(rules: JSONArray?): HashSet<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                return UriBuilder.convertJSONArrayToHashSet(rules) ?: HashSet()
            } catch (je: Exception) {
                return HashSet()
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
            return null
        }
    }

}
