/*
 * A tag by numeric id and name; the id keys its topic and page.
 */
package com.jaltevio.domain.model

data class Tag(val id: Long, val name: String)
