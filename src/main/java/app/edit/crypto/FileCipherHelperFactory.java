/*
 * Dagger factory that builds a new FileCipherHelper on each get call, taking a FileCipher from the
 * supplied provider each time.
 */
package app.edit.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileCipherHelperFactory implements Factory<FileCipherHelper> {
  public final Provider<FileCipher> cipherProvider;

  public FileCipherHelperFactory(Provider<FileCipher> cipherProvider) {
    this.cipherProvider = cipherProvider;
  }

  @Override
  public FileCipherHelper get() {
    return new FileCipherHelper(cipherProvider.get());
  }

  public static FileCipherHelperFactory create(Provider<FileCipher> cipherProvider) {
    return new FileCipherHelperFactory(cipherProvider);
  }
}
