package com.jaltevio.domain.model.content

/** An article body's gallery. */
class GalleryContent : Content
