package com.facebook.ads.redexgen.core

/** The result of an image load: the downloaded image, or none. */
typealias LoadResult = ImageResponse
