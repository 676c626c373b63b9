/*
 * Marks an Initializable subtype that adds no members of its own.
 */
package app.repository

import app.core.Initializable

interface StartupComponent : Initializable
