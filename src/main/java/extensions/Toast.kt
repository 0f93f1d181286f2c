/*
 * Lets any String show itself as a toast via ImageLoader.showToast.
 */
package extensions

import util.ImageLoader

fun String.toast() = ImageLoader.showToast(this)
