package com.ralveza.miaosha;

/**
 * Raw resource ids are read as byte streams, for example through Resources.openRawResource.
 */
public final class R$raw {
  public static final int android_junk_code_keep = 0x7f100000;
}
