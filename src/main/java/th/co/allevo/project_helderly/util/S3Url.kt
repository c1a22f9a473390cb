package th.co.allevo.project_helderly.util

import th.co.allevo.project_helderly.model.retrofit.HttpManager

/**
 * Address of a stored image: an absolute URL passes unchanged, a relative path is resolved against
 * the image host, the system property "helderly.image.url" (default: the API base URL).
 */
fun s3Url(path: String?): String? =
    if (path == null || path.startsWith("http")) path
    else System.getProperty("helderly.image.url", HttpManager.BASE_URL).trimEnd('/') + "/" + path.trimStart('/')

/**
 * Keeps the extension's JVM name apart from the top-level s3Url(String?), which has the same JVM
 * signature.
 */
@JvmName("s3UrlOf")
fun String?.s3Url(): String? = s3Url(this)
