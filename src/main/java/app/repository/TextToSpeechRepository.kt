/*
 * Declares text-to-speech lookups: the status by article id, with failures as an Exception in
 * Result, and the metadata from a URL, or null.
 */
package app.repository

import result.Result
import com.jaltevio.domain.model.textToSpeech.TextToSpeechMetadata
import com.jaltevio.domain.model.textToSpeech.TextToSpeechStatus

interface TextToSpeechRepository {
    suspend fun getTtsStatus(articleId: String): Result<TextToSpeechStatus, Exception>
    suspend fun getTtsMetadata(metaDataUrl: String): TextToSpeechMetadata?
}
