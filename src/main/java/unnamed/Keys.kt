package unnamed

import androidx.compose.ui.input.key.Key

/** Compose key from an Android key code (androidx.compose.ui.input.key.Key(nativeKeyCode)). */
object Keys {
    fun fromKeyCode(keyCode: Int): Key = Key(keyCode)
}
