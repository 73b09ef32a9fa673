/*
 * Holds one driver-information payload as Gson maps it, with each field's @SerializedName fixing
 * the JSON key it is read from and written to. Keys are upper case at the top level and lower
 * snake case inside the nested records. The outer object pairs one BaseInfo record and one
 * PhotoInfo record with six lists of option entries. Every method only reads or replaces a field,
 * so there is no validation, no state shared between instances and no call order to keep. Each
 * nested class is Serializable as well, so the whole object can go through Java serialization as
 * long as its lists are serializable, as the ArrayList that Gson builds by default is.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A key missing from the JSON leaves its field null, and JSON null also sets null, so any getter
 * here can return null. Callers must check before they iterate a list or read from BaseInfo or
 * PhotoInfo.
 */
public class DriverInfoBean implements Serializable {

    /**
     * The BANK_NAME list holds BankName ID/TEXT entries. BaseInfo has its own bank_name and
     * bank_name_desc strings, and nothing in this class ties them to these entries, so any lookup
     * by ID is left to callers.
     */
    @SerializedName("BANK_NAME")
    private List<BankName> bankName;

    /**
     * This is a single object under BASEINFO, not a list, and all of its driver, vehicle,
     * insurance, bank and review values are flat strings.
     */
    @SerializedName("BASEINFO")
    private BaseInfo baseInfo;

    /**
     * Besides ID and TEXT, these entries carry type_code, kind_code, kind_name and idx_no.
     * BaseInfo's license_plate_type and license_plate_type_name are separate strings, and no code
     * here keeps them in step with this list.
     */
    @SerializedName("CAR_CODE_TYPE")
    private List<CarCodeType> carCodeType;

    /**
     * The JSON key is CAR_ENERGY_TYPE but the element class is EnergyType. BaseInfo keeps
     * energy_type and energy_type_text separately, and nothing here resolves one from the other.
     */
    @SerializedName("CAR_ENERGY_TYPE")
    private List<EnergyType> carEnergyType;

    /**
     * This field shares its name with BaseInfo's carModels, but here it is a List of CarModels and
     * there it is a single String. Copying a chosen entry's name and dimensions into BaseInfo has
     * to be done by callers, field by field.
     */
    @SerializedName("CAR_MODELS")
    private List<CarModels> carModels;

    /**
     * A separate list type from CarCodeType even though both carry the same six keys, so entries
     * from one list cannot be stored in the other.
     */
    @SerializedName("DRIVER_LICENSE_TYPE")
    private List<DriverLicenseType> driverLicenseType;

    /**
     * A single object under PHOTOINFO. Its photo values are plain strings, and this class sets no
     * format for what they hold.
     */
    @SerializedName("PHOTOINFO")
    private PhotoInfo photoInfo;

    /**
     * The field and its accessors are plural (getUseCharacters/setUseCharacters) while the key is
     * USE_CHARACTER. The annotation alone fixes the key, so renaming the field or its accessors
     * would not change what Gson reads or writes.
     */
    @SerializedName("USE_CHARACTER")
    private List<UseCharacter> useCharacters;


    /**
     * Like every list getter here, this returns the stored list itself and not a copy, so adding
     * or removing entries through it changes this bean.
     */
    public List<CarModels> getCarModels() {
        return carModels;
    }

    /**
     * Like every setter here, this stores the reference as given and accepts null. Changing the
     * passed list afterwards also changes what this bean holds.
     */
    public void setCarModels(List<CarModels> carModels) {
        this.carModels = carModels;
    }

    public List<DriverLicenseType> getDriverLicenseType() {
        return driverLicenseType;
    }

    public void setDriverLicenseType(List<DriverLicenseType> driverLicenseType) {
        this.driverLicenseType = driverLicenseType;
    }

    public PhotoInfo getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    public List<CarCodeType> getCarCodeType() {
        return carCodeType;
    }

    public void setCarCodeType(List<CarCodeType> carCodeType) {
        this.carCodeType = carCodeType;
    }

    /**
     * Returns null when the payload had no BASEINFO object. Nothing creates an empty BaseInfo as a
     * fallback.
     */
    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<BankName> getBankName() {
        return bankName;
    }

    public void setBankName(List<BankName> bankName) {
        this.bankName = bankName;
    }

    public List<EnergyType> getCarEnergyType() {
        return carEnergyType;
    }

    public void setCarEnergyType(List<EnergyType> carEnergyType) {
        this.carEnergyType = carEnergyType;
    }

    public List<UseCharacter> getUseCharacters() {
        return useCharacters;
    }

    public void setUseCharacters(List<UseCharacter> useCharacters) {
        this.useCharacters = useCharacters;
    }

    /**
     * An ID/TEXT pair with both values kept as text, so an ID sent as the string "01" stays "01"
     * and does not become the number 1.
     */
    public static class UseCharacter implements Serializable {

        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * It has the same shape as UseCharacter and BankName but is a separate class. A change to one
     * of the three does not reach the others, and their lists are not interchangeable.
     */
    public static class EnergyType implements Serializable {

        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Each entry pairs an ID with its display TEXT, and neither value is checked or trimmed on
     * set.
     */
    public static class BankName implements Serializable {

        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Every value, including dates, dimensions and weights, is stored as the text received.
     * Parsing into numbers or dates is left to callers and can fail there on empty or malformed
     * strings.
     */
    public static class BaseInfo implements Serializable {

        /**
         * The accessors getWayLicenseNno and setWayLicenseNno follow this field's name, not its
         * JSON key.
         */
        @SerializedName("way_license_no")
        private String wayLicenseNno;
        /**
         * The two commercial insurance date fields are independent strings, and no check here
         * orders date1 before date2.
         */
        @SerializedName("commercial_insur_date1")
        private String commercialInsurDate1;
        @SerializedName("commercial_insur_date2")
        private String commercialInsurDate2;

        /**
         * The compulsory insurance pair works the same way: two free strings with no ordering or
         * format check.
         */
        @SerializedName("compulsory_insur_date1")
        private String compulsoryInsurDate1;
        @SerializedName("compulsory_insur_date2")
        private String compulsoryInsurDate2;

        /**
         * PhotoInfo has its own reg_id field, and nothing in this class keeps the two values
         * equal.
         */
        @SerializedName("reg_id")
        private String regId;

        @SerializedName("driver_name")
        private String driverName;

        @SerializedName("id_card_code")
        private String idCardCode;

        /**
         * The code and its display name (driver_license_name) are stored side by side. Setting one
         * does not update the other.
         */
        @SerializedName("driver_license_type")
        private String driverLicenseType;

        @SerializedName("driver_license_name")
        private String driverLicenseName;

        @SerializedName("car_code")
        private String carCode;

        /**
         * The plate type code and license_plate_type_name are stored separately. Keeping them
         * consistent is up to whoever sets them.
         */
        @SerializedName("license_plate_type")
        private String licensePlateType;

        @SerializedName("license_plate_type_name")
        private String licensePlateTypeName;

        /**
         * Here car_models is a single String, unlike the outer List of the same name.
         * BaseInfo.getCarModels returns a String.
         */
        @SerializedName("car_models")
        private String carModels;

        /**
         * The operating start and end dates are both free text, and no range check ensures the
         * start precedes the end.
         */
        @SerializedName("operate_start_date")
        private String operateStartDate;

        @SerializedName("operate_end_date")
        private String operateEndDate;


        /**
         * The length, width and height are strings with no unit recorded in this class. They
         * mirror the CarModels fields of the same names but are never copied from them here.
         */
        @SerializedName("car_length")
        private String carLength;
        @SerializedName("car_width")
        private String carWidth;
        @SerializedName("car_height")
        private String carHeight;
        @SerializedName("engine_no")
        private String engineNo;

        @SerializedName("models_name")
        private String modelsName;
        @SerializedName("operate_license_no")
        private String operateLicenseNo;
        /**
         * car_weight, self_weight, car_weight_rail and gross_weight are four separate strings. No
         * total or difference is computed between them in this class.
         */
        @SerializedName("car_weight")
        private String carWeight;
        @SerializedName("self_weight")
        private String selfWeight;

        @SerializedName("car_weight_rail")
        private String carWeightRail;

        /**
         * PhotoInfo also carries a link_mobile field, and the two copies can differ.
         */
        @SerializedName("link_mobile")
        private String linkMobile;


        private String status;  //审核状态
        @SerializedName("approve_remark")
        private String approveRemark; //审核不通过原因


        /**
         * bank_name_desc is held next to bank_name, and neither is looked up against the outer
         * BANK_NAME list.
         */
        @SerializedName("bank_name_desc")
        private String bankNameDesc;

        @SerializedName("bank_name")
        private String bankName;

        @SerializedName("bank_branch")
        private String bankBranch;

        /**
         * The account is kept as a String so long digit runs are not altered by numeric
         * conversion.
         */
        @SerializedName("bank_account")
        private String bankAccount;

        @SerializedName("account_holder")
        private String accountHolder;

        /**
         * audit_pinion is a separate field from status and approveRemark, and no value here is
         * derived from the others.
         */
        @SerializedName("audit_pinion")
        private String auditPinion;

        /**
         * The driver license start and end dates are free strings, with no validity window
         * computed from them.
         */
        @SerializedName("driver_license_start_date")
        private String driverLicenseStartDate;

        @SerializedName("driver_license_end_date")
        private String driverLicenseEndDate;

        /**
         * freight_qualification, its start and end dates, and driver_issuing_organize are four
         * separate strings, none of them checked.
         */
        @SerializedName("freight_qualification")
        private String freightQualification;
        @SerializedName("freight_start_date")
        private String freightStartDate;
        @SerializedName("freight_end_date")
        private String freightEndDate;
        @SerializedName("driver_issuing_organize")
        private String driverIssuingOrganize;
        /**
         * energy_type and energy_type_text form a code/text pair. Nothing keeps them in step.
         */
        @SerializedName("energy_type")
        private String energyType;
        @SerializedName("gross_weight")
        private String grossWeight;
        @SerializedName("owner")
        private String owner;
        @SerializedName("vin_no")
        private String vinNo;
        @SerializedName("issuing_organizations")
        private String issuingOrganizations;
        @SerializedName("issue_date")
        private String issueDate;
        @SerializedName("register_date")
        private String registerDate;
        /**
         * use_character and use_character_text form another code/text pair, set independently.
         */
        @SerializedName("use_character")
        private String useCharacter;

        @SerializedName("energy_type_text")
        private String energyTypeText;

        @SerializedName("use_character_text")
        private String useCharacterText;

        /**
         * The accessors below only read or write their field, with no trimming, null check or
         * format check. Whatever is set is what Gson writes back.
         */
        public String getCompulsoryInsurDate1() {
            return compulsoryInsurDate1;
        }

        public void setCompulsoryInsurDate1(String compulsoryInsurDate1) {
            this.compulsoryInsurDate1 = compulsoryInsurDate1;
        }

        public String getCompulsoryInsurDate2() {
            return compulsoryInsurDate2;
        }

        public void setCompulsoryInsurDate2(String compulsoryInsurDate2) {
            this.compulsoryInsurDate2 = compulsoryInsurDate2;
        }

        public String getSelfWeight() {
            return selfWeight;
        }

        public void setSelfWeight(String selfWeight) {
            this.selfWeight = selfWeight;
        }

        public String getCommercialInsurDate1() {
            return commercialInsurDate1;
        }

        public void setCommercialInsurDate1(String commercialInsurDate1) {
            this.commercialInsurDate1 = commercialInsurDate1;
        }

        public String getCommercialInsurDate2() {
            return commercialInsurDate2;
        }

        public void setCommercialInsurDate2(String commercialInsurDate2) {
            this.commercialInsurDate2 = commercialInsurDate2;
        }

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getIdCardCode() {
            return idCardCode;
        }

        public void setIdCardCode(String idCardCode) {
            this.idCardCode = idCardCode;
        }

        public String getDriverLicenseType() {
            return driverLicenseType;
        }

        public void setDriverLicenseType(String driverLicenseType) {
            this.driverLicenseType = driverLicenseType;
        }

        public String getDriverLicenseName() {
            return driverLicenseName;
        }

        public void setDriverLicenseName(String driverLicenseName) {
            this.driverLicenseName = driverLicenseName;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public String getLicensePlateType() {
            return licensePlateType;
        }

        public void setLicensePlateType(String licensePlateType) {
            this.licensePlateType = licensePlateType;
        }

        public String getLicensePlateTypeName() {
            return licensePlateTypeName;
        }

        public void setLicensePlateTypeName(String licensePlateTypeName) {
            this.licensePlateTypeName = licensePlateTypeName;
        }

        public String getCarModels() {
            return carModels;
        }

        public void setCarModels(String carModels) {
            this.carModels = carModels;
        }

        public String getOperateStartDate() {
            return operateStartDate;
        }

        public void setOperateStartDate(String operateStartDate) {
            this.operateStartDate = operateStartDate;
        }

        public String getOperateEndDate() {
            return operateEndDate;
        }

        public void setOperateEndDate(String operateEndDate) {
            this.operateEndDate = operateEndDate;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getCarWidth() {
            return carWidth;
        }

        public void setCarWidth(String carWidth) {
            this.carWidth = carWidth;
        }

        public String getCarHeight() {
            return carHeight;
        }

        public void setCarHeight(String carHeight) {
            this.carHeight = carHeight;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getModelsName() {
            return modelsName;
        }

        public void setModelsName(String modelsName) {
            this.modelsName = modelsName;
        }

        public String getOperateLicenseNo() {
            return operateLicenseNo;
        }

        public void setOperateLicenseNo(String operateLicenseNo) {
            this.operateLicenseNo = operateLicenseNo;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public String getCarWeightRail() {
            return carWeightRail;
        }

        public void setCarWeightRail(String carWeightRail) {
            this.carWeightRail = carWeightRail;
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        /**
         * Returns the raw status string. The set of possible values is not defined in this class.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        public void setApproveRemark(String approveRemark) {
            this.approveRemark = approveRemark;
        }

        public String getBankNameDesc() {
            return bankNameDesc;
        }

        public void setBankNameDesc(String bankNameDesc) {
            this.bankNameDesc = bankNameDesc;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public void setAccountHolder(String accountHolder) {
            this.accountHolder = accountHolder;
        }

        public String getAuditPinion() {
            return auditPinion;
        }

        public void setAuditPinion(String auditPinion) {
            this.auditPinion = auditPinion;
        }

        public String getDriverLicenseStartDate() {
            return driverLicenseStartDate;
        }

        public void setDriverLicenseStartDate(String driverLicenseStartDate) {
            this.driverLicenseStartDate = driverLicenseStartDate;
        }

        public String getDriverLicenseEndDate() {
            return driverLicenseEndDate;
        }

        public void setDriverLicenseEndDate(String driverLicenseEndDate) {
            this.driverLicenseEndDate = driverLicenseEndDate;
        }

        public String getFreightQualification() {
            return freightQualification;
        }

        public void setFreightQualification(String freightQualification) {
            this.freightQualification = freightQualification;
        }

        public String getFreightStartDate() {
            return freightStartDate;
        }

        public void setFreightStartDate(String freightStartDate) {
            this.freightStartDate = freightStartDate;
        }

        public String getFreightEndDate() {
            return freightEndDate;
        }

        public void setFreightEndDate(String freightEndDate) {
            this.freightEndDate = freightEndDate;
        }

        public String getDriverIssuingOrganize() {
            return driverIssuingOrganize;
        }

        public void setDriverIssuingOrganize(String driverIssuingOrganize) {
            this.driverIssuingOrganize = driverIssuingOrganize;
        }

        /**
         * The accessor name matches the field name. The JSON key way_license_no is fixed by the
         * annotation.
         */
        public String getWayLicenseNno() {
            return wayLicenseNno;
        }

        public void setWayLicenseNno(String wayLicenseNno) {
            this.wayLicenseNno = wayLicenseNno;
        }

        public String getEnergyType() {
            return energyType;
        }

        public void setEnergyType(String energyType) {
            this.energyType = energyType;
        }

        public String getGrossWeight() {
            return grossWeight;
        }

        public void setGrossWeight(String grossWeight) {
            this.grossWeight = grossWeight;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public String getEnergyTypeText() {
            return energyTypeText;
        }

        public void setEnergyTypeText(String energyTypeText) {
            this.energyTypeText = energyTypeText;
        }

        public String getUseCharacterText() {
            return useCharacterText;
        }

        public void setUseCharacterText(String useCharacterText) {
            this.useCharacterText = useCharacterText;
        }
    }


    /**
     * ID and TEXT plus four code fields, all strings. If callers sort entries by idxNo as text,
     * "10" sorts before "9", so the value must be parsed first to get numeric order.
     */
    public static class CarCodeType implements Serializable {

        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        @SerializedName("type_code")
        private String typeCode;

        @SerializedName("kind_code")
        private String kindCode;

        @SerializedName("kind_name")
        private String kindName;

        @SerializedName("idx_no")
        private String idxNo;

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getKindCode() {
            return kindCode;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getIdxNo() {
            return idxNo;
        }

        public void setIdxNo(String idxNo) {
            this.idxNo = idxNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


    /**
     * Each photo slot is one string field. An unset slot stays null, and no method here reports
     * which slots are filled.
     */
    public static class PhotoInfo implements Serializable {

        /**
         * This is a separate copy from BaseInfo.regId, and nothing here checks that they match.
         */
        @SerializedName("reg_id")
        private String regId;

        @SerializedName("link_mobile")
        private String linkMobile;

        @SerializedName("id_card_front")
        private String idCardFront;

        @SerializedName("id_card_back")
        private String idCardBack;

        @SerializedName("driver_license_photo")
        private String driverLicensePhoto;

        @SerializedName("freight_qualification_photo")
        private String freightQualificationPhoto;

        @SerializedName("driver_car_photo")
        private String driverCarPhoto;

        @SerializedName("operate_license_photo")
        private String operateLicensePhoto;

        @SerializedName("vehicle_license_photo")
        private String vehicleLicensePhoto;

        @SerializedName("baodan_photo")
        private String baodanPhoto;

        @SerializedName("if_big_trans_license_photo")
        private String ifBigTransLicensePhoto;

        @SerializedName("business_license_photo")
        private String businessLicensePhoto;

        @SerializedName("sali_license_photo")
        private String saliLicensePhoto;

        /**
         * A plain read with no check on the stored string's content.
         */
        public String getSaliLicensePhoto() {
            return saliLicensePhoto;
        }

        public void setSaliLicensePhoto(String saliLicensePhoto) {
            this.saliLicensePhoto = saliLicensePhoto;
        }

        public String getBusinessLicensePhoto() {
            return businessLicensePhoto;
        }

        public void setBusinessLicensePhoto(String businessLicensePhoto) {
            this.businessLicensePhoto = businessLicensePhoto;
        }

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public String getDriverLicensePhoto() {
            return driverLicensePhoto;
        }

        public void setDriverLicensePhoto(String driverLicensePhoto) {
            this.driverLicensePhoto = driverLicensePhoto;
        }

        public String getFreightQualificationPhoto() {
            return freightQualificationPhoto;
        }

        public void setFreightQualificationPhoto(String freightQualificationPhoto) {
            this.freightQualificationPhoto = freightQualificationPhoto;
        }

        public String getDriverCarPhoto() {
            return driverCarPhoto;
        }

        public void setDriverCarPhoto(String driverCarPhoto) {
            this.driverCarPhoto = driverCarPhoto;
        }

        public String getOperateLicensePhoto() {
            return operateLicensePhoto;
        }

        public void setOperateLicensePhoto(String operateLicensePhoto) {
            this.operateLicensePhoto = operateLicensePhoto;
        }

        public String getVehicleLicensePhoto() {
            return vehicleLicensePhoto;
        }

        public void setVehicleLicensePhoto(String vehicleLicensePhoto) {
            this.vehicleLicensePhoto = vehicleLicensePhoto;
        }

        public String getBaodanPhoto() {
            return baodanPhoto;
        }

        public void setBaodanPhoto(String baodanPhoto) {
            this.baodanPhoto = baodanPhoto;
        }

        public String getIfBigTransLicensePhoto() {
            return ifBigTransLicensePhoto;
        }

        public void setIfBigTransLicensePhoto(String ifBigTransLicensePhoto) {
            this.ifBigTransLicensePhoto = ifBigTransLicensePhoto;
        }
    }

    /**
     * It has the same six keys as CarCodeType but is a distinct type, so lists of the two cannot
     * be mixed.
     */
    public static class DriverLicenseType implements Serializable {

        @SerializedName("ID")
        private String id;

        @SerializedName("TEXT")
        private String text;

        @SerializedName("type_code")
        private String typeCode;

        @SerializedName("kind_code")
        private String kindCode;

        @SerializedName("kind_name")
        private String kindName;

        @SerializedName("idx_no")
        private String idxNo;

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getKindCode() {
            return kindCode;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getIdxNo() {
            return idxNo;
        }

        public void setIdxNo(String idxNo) {
            this.idxNo = idxNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One selectable model. Its dimensions are strings with no unit, matching BaseInfo's
     * car_length, car_width and car_height keys.
     */
    public static class CarModels implements Serializable {

        @SerializedName("models_id")
        private String modelsId;

        @SerializedName("models_name")
        private String modelsName;

        @SerializedName("car_length")
        private String carLength;

        @SerializedName("car_width")
        private String carWidth;

        @SerializedName("car_height")
        private String carHeight;

        /**
         * Returns the model ID as text, and nothing here ensures it is unique within the
         * CAR_MODELS list.
         */
        public String getModelsId() {
            return modelsId;
        }

        public void setModelsId(String modelsId) {
            this.modelsId = modelsId;
        }

        public String getModelsName() {
            return modelsName;
        }

        public void setModelsName(String modelsName) {
            this.modelsName = modelsName;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getCarWidth() {
            return carWidth;
        }

        public void setCarWidth(String carWidth) {
            this.carWidth = carWidth;
        }

        public String getCarHeight() {
            return carHeight;
        }

        /**
         * Stores the height as given, with no check that it is numeric or non-empty.
         */
        public void setCarHeight(String carHeight) {
            this.carHeight = carHeight;
        }
    }
}
