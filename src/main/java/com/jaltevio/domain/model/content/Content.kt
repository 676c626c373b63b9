package com.jaltevio.domain.model.content

/** A block of an article's body (the article detail body, J21, is out of the build). */
interface Content
