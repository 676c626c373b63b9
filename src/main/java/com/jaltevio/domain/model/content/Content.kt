package com.jaltevio.domain.model.content

/** A block of an article's body (the article detail body is out of the build). */
interface Content
