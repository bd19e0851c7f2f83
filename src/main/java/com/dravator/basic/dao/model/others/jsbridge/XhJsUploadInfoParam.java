/*
 * Builds the request parameters for one step of a chunked upload. getMap takes the parent's map
 * and adds name, md5, chunks, chunkSize and extendParam, turning the two ints into decimal
 * strings. All five fields are plain mutable values that the caller sets before calling getMap.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Request parameters of one step of a chunked upload: file name, md5, chunk count and size, and a
 * JSON string of extra parameters.
 */
public class XhJsUploadInfoParam extends BaseParam {
    private String name;
    private String md5;
    private int chunks;
    private int chunkSize;
    private String extendParam;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getChunks() {
        return chunks;
    }

    public void setChunks(int chunks) {
        this.chunks = chunks;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public String getExtendParam() {
        return extendParam;
    }

    public void setExtendParam(String extendParam) {
        this.extendParam = extendParam;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Extends the map that the parent returns, so a key set here replaces a parent key with
        // the same name.
        HashMap<String, String> map = super.getMap();
        map.put("name", name);
        map.put("md5", md5);
        // Ints are sent as text. For example, chunks 5 becomes "5", and an unset count becomes
        // "0".
        map.put("chunks", String.valueOf(chunks));
        map.put("chunkSize", String.valueOf(chunkSize));
        // A null field is stored as a null value; HashMap accepts it instead of dropping the key.
        map.put("extendParam", extendParam);
        return map;
    }
}
