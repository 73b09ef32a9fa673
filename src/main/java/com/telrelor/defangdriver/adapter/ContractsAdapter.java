/*
 * Binds contract and agreement entries. The button reads "sign" only for the unsigned status and
 * "preview" otherwise. A contract_type of "1" marks an agreement, which hides the
 * waybill-and-plate section and the address section that contracts show. Fields common to both
 * kinds are written last, and button taps go to the adapter's child-click listener.
 */
package com.telrelor.defangdriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.ContractBean;
import com.telrelor.defangdriver.util.AppUtil;

import java.util.List;

// 协议列表
public class ContractsAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    public ContractsAdapter(int layoutResId, @Nullable List<ContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        //10待签署  20已签署
        helper.setText(R.id.btn_sign, item.getStatus() == ContractBean.STATUS_UNSIGN ? "签署合同" : "合同预览");
        // A status that equals neither constant gets the preview label and no sign date.
        helper.setGone(R.id.tvSignDate, item.getStatus() == ContractBean.STATUS_SIGN);//不是已签署就隐藏
        if (item.getStatus() == ContractBean.STATUS_SIGN) {
            helper.setText(R.id.tvSignDate, "签署时间：" + item.getSign_date_text());
        }
        // Calling equals on the literal means a null contract_type does not throw. Null and any
        // value other than "1" take the contract branch.
        if ("1".equals(item.getContract_type())) {
            //协议
            helper.setText(R.id.tv_code_text, "协议编号：")
                    .setText(R.id.tv_contract_name, "协议名称：" + item.getContract_name())
                    .setGone(R.id.ll_send, false)
                    .setGone(R.id.layout_addr, false);
        } else {
            //合同
            helper.setText(R.id.tv_code_text, "合同编号：")
                    .setText(R.id.tv_contract_name, "合同名称：" + item.getContract_name())
                    .setGone(R.id.ll_send, true)
                    .setText(R.id.tv_send_code, item.getSend_id())
                    .setText(R.id.tv_car_code, AppUtil.convertNullToStr(item.getCar_code()))
                    .setGone(R.id.layout_addr, true);
        }
        // The addresses are written even for agreements, where their layout is hidden, so the text
        // is ready if a recycled row later shows a contract.
        helper.setText(R.id.tv_code, item.getContract_code())
                .setText(R.id.tv_type_name, item.getContract_type_name())
                .setText(R.id.tv_start_addr, item.getParty_a_address())
                .setText(R.id.tv_end_addr, item.getParty_b_address())
                .setText(R.id.tvCreateDate, "生成时间：" + item.getCreate_date_text())
                .addOnClickListener(R.id.btn_sign);
    }
}
