package stubs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONArray

/** The stand-ins of the app under test. */
val standIns: StandIns get() = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<Context>(), StandIns::class.java)

/** Hands the stand-ins their sections of content (each a JSON array), as the launcher hands them the content file's. */
fun loadContent(sections: Map<String, String>) = standIns.contentSections().forEach { s -> sections[s.section]?.let { s.load(JSONArray(it)) } }
