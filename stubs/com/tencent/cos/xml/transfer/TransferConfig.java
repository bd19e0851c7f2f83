// Stand-in for Tencent COS (not served here): part sizes for uploads and copies.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private long sliceSizeForCopy;
    private long divisionForCopy;
    private long sliceSizeForUpload;
    private long divisionForUpload;

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSliceSizeForCopy(long size) {
            config.sliceSizeForCopy = size;
            return this;
        }

        public Builder setDividsionForCopy(long size) {
            config.divisionForCopy = size;
            return this;
        }

        public Builder setSliceSizeForUpload(long size) {
            config.sliceSizeForUpload = size;
            return this;
        }

        public Builder setDivisionForUpload(long size) {
            config.divisionForUpload = size;
            return this;
        }

        /**
         * Returns one shared config with unset sizes left at 0; COS builds a new one with
         * defaults.
         */
        public TransferConfig build() {
            return config;
        }
    }
}
