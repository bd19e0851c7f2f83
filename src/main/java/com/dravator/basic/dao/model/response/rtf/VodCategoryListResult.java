/*
 * Groups the programs of one category with the category's name, id and a total. It has no setters
 * and does not implement Parcelable.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.util.List;

public class VodCategoryListResult {
    private String category;
    private int total;
    private List<ProgramBean> programList;
    private String categoryId;

    public String getCategory() {
        return category;
    }

    public int getTotal() {
        return total;
    }

    public List<ProgramBean> getProgramList() {
        return programList;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
