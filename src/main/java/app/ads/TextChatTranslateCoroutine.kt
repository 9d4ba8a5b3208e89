package app.ads

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity
import android.os.Build
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextChatTranslateCoroutine(
    private val position: Int,
    private val activity: AITextChatTranslateActivity,
    private val text: String,
    private val isFromLeftToRight: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TranslationStore.translatedText = ""
        // Lowercase the first character, then URL-encode the whole text
        val lowered = text[0].lowercaseChar().toString() + text.substring(1)
        val encodedString = if (Build.VERSION.SDK_INT >= 33) {
            URLEncoder.encode(lowered, StandardCharsets.UTF_8)
        } else {
            URLEncoder.encode(lowered, "UTF-8")
        }
        try {
            TranslationRequest(encodedString, 0)
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
                TranslationFailureCoroutine(isFromLeftToRight, activity, position, null) as suspend CoroutineScope.() -> Unit
            )
            e.printStackTrace()
            return
        }
        withContext(
            Dispatchers.Main,
            TranslationResultCoroutine(position, activity, null, text, isFromLeftToRight) as suspend CoroutineScope.() -> Unit
        )
    }
}
