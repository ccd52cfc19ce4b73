package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.LocaleList
import android.text.Html
import android.text.Spanned
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.util.Locale
import `j$`.util.stream.IntStream
import kotlin.Unit
import LinkTheme.ShapeLarge as colors

@Composable
public fun GetLinkLabel(
    enabled: Boolean,
    modifier: Modifier,
    compact: Boolean,
    label: String,
) {
    val backgroundColor = if (enabled) {
        val colors = AppTheme.linkColors
        val context = LocalContext.current
        ColorHelpers.toColor(
            ColorHelpers.parseArgb(
                (if (ComponentDefaults.isDarkMode(context)) colors.dark else colors.light).backgroundColor
            )
        )
    } else {
        ComponentDefaults.LocalColors.current.containerColor
    }
    val textColor = if (enabled) {
        val colors = AppTheme.linkColors
        val context = LocalContext.current
        ColorHelpers.toColor(
            ColorHelpers.parseArgb(
                (if (ComponentDefaults.isDarkMode(context)) colors.dark else colors.light).textColor
            )
        )
    } else {
        ComponentDefaults.LocalColors.current.contentColor
    }
    Box(
        modifier = modifier
            .background(backgroundColor, LocalAppShapes.current.cornerShape)
            .padding(
                horizontal = if (compact) 4.dp else 6.dp,
                vertical = if (compact) 0.dp else 4.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        var text = label
        if (enabled) {
            val context = LocalContext.current
            val locale: Locale = if (Build.VERSION.SDK_INT >= 24) {
                context.resources.configuration.locales.get(0)
            } else {
                context.resources.configuration.locale
            }
            // Only English gets the literal prefix; other languages show the label as is.
            if (locale.language == Locale.ENGLISH.language) {
                text = "Get $label"
            }
        } else {
            text = stringResource(2131886991, label)
        }
        Text(
            text = text,
            color = textColor,
            style = LocalAppTypography.current.labelStyle.copy(fontSize = AppTheme.typography.labelFontSize),
        )
    }
}

@Composable
internal fun ConditionalContent(
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    if (enabled) {
        // Keeps the current density but pins the font scale to 1.
        val density = LocalDensity.current.density
        CompositionLocalProvider(LocalDensity provides Density(density, 1.0f)) {
            content()
        }
    } else {
        content()
    }
}

@Composable
internal fun TextWithToggle(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
) {
    ConditionalContent(compact) {
        GetLinkLabel(enabled, modifier, compact, text)
    }
}

public fun areNotificationsEnabled(manager: NotificationManager): Boolean {
    return manager.areNotificationsEnabled()
}

public fun chars(sequence: CharSequence): IntStream {
    return CharSequenceStreams.chars(sequence)
}

public fun codePoints(sequence: CharSequence): IntStream {
    return CharSequenceStreams.codePoints(sequence)
}

public fun createDeviceProtectedStorageContext(context: Context): Context {
    return context.createDeviceProtectedStorageContext()
}

public fun localeListOf(vararg locales: Locale): LocaleList {
    return LocaleList(*locales)
}

public fun fromHtml(source: String): Spanned {
    return Html.fromHtml(source, 0)
}

public fun adjustedDefaultLocales(): LocaleList {
    return LocaleList.getAdjustedDefault()
}

public fun adjustedDefaultLanguageTag(): String? {
    val adjustedDefault = LocaleList.getAdjustedDefault()
    if (adjustedDefault.size() > 0) {
        return adjustedDefault.get(0).toLanguageTag()
    }
    return null
}

public fun decimalFormatSymbols(locale: Locale): DecimalFormatSymbols {
    return DecimalFormatSymbols.getInstance(locale)
}

public fun localesOf(configuration: Configuration): LocaleList {
    return configuration.locales
}

public fun isInMultiWindowMode(activity: Activity): Boolean {
    return activity.isInMultiWindowMode
}

public fun setAllowGeneratedReplies(builder: Notification.Action.Builder, allow: Boolean) {
    builder.setAllowGeneratedReplies(allow)
}

public fun setHintLocales(info: EditorInfo, localeList: TextLocaleList) {
    if (localeList == TextLocaleList.EMPTY) {
        info.hintLocales = null
        return
    }
    val locales = localeList.map { it.platformLocale }.toTypedArray()
    info.hintLocales = LocaleList(*locales)
}

public fun clearRemoteInputHistory(builder: Notification.Builder) {
    builder.setRemoteInputHistory(null)
}

public fun setTextLocales(paint: TextLocalePaint, localeList: TextLocaleList) {
    val locales = localeList.map { it.platformLocale }.toTypedArray()
    paint.setTextLocales(LocaleList(*locales))
}
