/*
 * Wraps the list key of a contract reply; it stays null unless the reply sets it.
 */
package com.telrelor.defangdriver.bean;

import java.util.List;

/**
 * 合同列表的一页
 */
public class ContractList {

    private List<ContractBean> list;

    public List<ContractBean> getList() {
        return list;
    }
}
