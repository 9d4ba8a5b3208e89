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
    private val isUserMessage: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Text must be non-empty. text[0] throws before the try, so an empty string skips the failure
     * callback and propagates out.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Lowercase the first character, then URL-encode the whole text
        val lowered = text[0].lowercaseChar().toString() + text.substring(1)
        // The Charset overload exists only from API 33. Older devices pass the charset name
        // instead, which gives the same encoding.
        val encodedString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            URLEncoder.encode(lowered, StandardCharsets.UTF_8)
        } else {
            URLEncoder.encode(lowered, "UTF-8")
        }
        val translation: String
        try {
            // Other translations land in the same static, so the request and its read are made
            // under one lock, and the block below is handed this request's own result.
            translation = synchronized(TranslationStore::class.java) {
                // Cleared first so that a request which stores nothing yields an empty string, not
                // another message's translation.
                TranslationStore.translatedText = ""
                TranslationRequest(encodedString, 0)
                TranslationStore.translatedText
            }
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
                TranslationFailureCoroutine(isUserMessage, activity, position, null) as suspend CoroutineScope.() -> Unit
            )
            e.printStackTrace()
            return
        }
        // The result carries the original text, not the lowercased copy that was encoded.
        withContext(
            Dispatchers.Main,
            TranslationResultCoroutine(position, activity, null, text, translation, isUserMessage) as suspend CoroutineScope.() -> Unit
        )
    }
}
