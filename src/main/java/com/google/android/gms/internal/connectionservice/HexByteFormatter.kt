package com.google.android.gms.internal.connectionservice

/**
     * Formats a byte as two lowercase hex digits.
     */
    private object HexByteFormatter : (Byte) -> String {
        /**
         * Negative bytes print as unsigned, so 10 gives "0a" and -1 gives "ff".
         */
        override fun invoke(byte: Byte) = "%02x".format(byte)
    }
