/*
 * Subclasses the AndroidX FileProvider with no overrides, inheriting its behavior unchanged.
 */
package com.drareza.translator.fileprovider;

import androidx.core.content.FileProvider;

public class FilesProvider extends FileProvider {
}
