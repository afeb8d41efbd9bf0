// Stand-in for the Tencent Cloud COS SDK, which is not served here: uploads fail through the result listener.
package com.tencent.cos.xml.transfer;

/**
 * Keeps the builder and its sizes, but nothing reads them back; the TransferManager here ignores
 * its config argument.
 */
public class TransferConfig {
    private final Builder b;

    TransferConfig(Builder b) {
        this.b = b;
    }

    public static class Builder {
        private long divisionForUpload;
        private long sliceSizeForUpload;
        private long divisionForCopy;
        private long sliceSizeForCopy;

        public Builder setDivisionForUpload(long size) {
            divisionForUpload = size;
            return this;
        }

        public Builder setSliceSizeForUpload(long size) {
            sliceSizeForUpload = size;
            return this;
        }

        public Builder setDividsionForCopy(long size) {
            divisionForCopy = size;
            return this;
        }

        public Builder setSliceSizeForCopy(long size) {
            sliceSizeForCopy = size;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
