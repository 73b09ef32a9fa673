/*
 * Holds the parsed form of a JSON reply about a vehicle and its driver. Each private field takes
 * the JSON key named in its Gson @SerializedName annotation, and plain getters and setters expose
 * the values. The root object groups a photo block, a base-info block with a nested list of
 * per-car records, and three lists of option entries. No method computes anything: each getter
 * returns the stored reference and each setter replaces it. A key missing from the JSON leaves its
 * field null, and every scalar value is kept as a String, so callers must parse any number or date
 * themselves.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;
import com.telrelor.defangdriver.base.BaseBean;

import java.util.List;

/**
 * Root of the reply. Gson matches JSON keys case-sensitively, so the upper-case strings in the
 * annotations must match the server's keys exactly. Renaming a Java field alone does not change
 * which key is read.
 */
public class CarMsgListBean extends BaseBean {

    /**
     * This is a single object, not a list. If the reply has no PHOTOINFO key, the field stays null
     * and getPHOTOINFO returns null, so readers must check it before touching any photo field.
     */
    @SerializedName("PHOTOINFO")
    private PHOTOINFOBean PHOTOINFO;
    /**
     * Holds the vehicle and driver details. The per-car records sit one level deeper, in the
     * car_info list of this object.
     */
    @SerializedName("BASEINFO")
    private BASEINFOBean BASEINFO;
    /**
     * The Java name drops the underscore of the CAR_MODELS key; the annotation alone drives
     * parsing. A missing key gives null, while an empty JSON array gives an empty list, so callers
     * see two distinct "no models" cases.
     */
    @SerializedName("CAR_MODELS")
    private List<CARMODELSBean> CARMODELS;
    /**
     * This list and CAR_CODE_TYPE below share the same entry class. Keys that one list's entries
     * carry and the other's lack are left null on each entry.
     */
    @SerializedName("DRIVER_LICENSE_TYPE")
    private List<DRIVERLICENSETYPEBean> DRIVERLICENSETYPE;
    /**
     * This list is typed as DRIVERLICENSETYPEBean even though it comes from a different key. Code
     * that reads it uses the same ID/TEXT and kind/type accessors as the licence-type list.
     */
    @SerializedName("CAR_CODE_TYPE")
    private List<DRIVERLICENSETYPEBean> CARCODETYPE;

    /**
     * Returns the stored object itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public PHOTOINFOBean getPHOTOINFO() {
        return PHOTOINFO;
    }

    /**
     * Replaces the whole photo block. Passing null clears it, and later photo reads through
     * getPHOTOINFO then return null.
     */
    public void setPHOTOINFO(PHOTOINFOBean PHOTOINFO) {
        this.PHOTOINFO = PHOTOINFO;
    }

    public BASEINFOBean getBASEINFO() {
        return BASEINFO;
    }

    public void setBASEINFO(BASEINFOBean BASEINFO) {
        this.BASEINFO = BASEINFO;
    }

    /**
     * Hands back the list instance held by the bean. Adding or removing entries through the result
     * changes this bean's data directly.
     */
    public List<CARMODELSBean> getCARMODELS() {
        return CARMODELS;
    }

    /**
     * Stores the caller's list as given. Later changes the caller makes to that list are visible
     * here, because no copy is taken.
     */
    public void setCARMODELS(List<CARMODELSBean> CARMODELS) {
        this.CARMODELS = CARMODELS;
    }

    public List<DRIVERLICENSETYPEBean> getDRIVERLICENSETYPE() {
        return DRIVERLICENSETYPE;
    }

    public void setDRIVERLICENSETYPE(List<DRIVERLICENSETYPEBean> DRIVERLICENSETYPE) {
        this.DRIVERLICENSETYPE = DRIVERLICENSETYPE;
    }

    /**
     * Entries come from the CAR_CODE_TYPE key but use the licence-type entry class. Which of its
     * fields are filled depends on the keys the server sends for this list.
     */
    public List<DRIVERLICENSETYPEBean> getCARCODETYPE() {
        return CARCODETYPE;
    }

    public void setCARCODETYPE(List<DRIVERLICENSETYPEBean> CARCODETYPE) {
        this.CARCODETYPE = CARCODETYPE;
    }

    /**
     * Static so that Gson can build it without an enclosing CarMsgListBean. It puts vehicle and
     * driver keys side by side in one flat object, plus a car_info list. Many keys repeat inside
     * each CarInfoBean, but the two copies are separate fields, and nothing here keeps them in
     * step.
     */
    public static class BASEINFOBean {

        /**
         * Reads freight_end_date. Its partner freight_start_date is declared at the end of the
         * class. Both are plain strings whose format this class never checks.
         */
        @SerializedName("freight_end_date")
        private String freightEnddate;
        @SerializedName("car_code")
        private String carCode;
        /**
         * The field and accessor spelling wayLicenseNno is what callers use. The JSON key is fixed
         * by the annotation, so renaming the field or accessor must be done together with every
         * caller, not with the server.
         */
        @SerializedName("way_license_no")
        private String wayLicenseNno;
        @SerializedName("operate_license_no")
        private String operateLicenseNo;
        @SerializedName("owner")
        private String owner;
        @SerializedName("vin_no")
        private String vinNo;
        /**
         * The annotation maps the key status onto the field statusX. The Java name can differ from
         * the key because Gson uses the annotation value.
         */
        @SerializedName("status")
        private String statusX;
        /**
         * use_character and use_character_text are held as two independent fields. Nothing here
         * derives one from the other, so a caller that sets one must set the other itself if both
         * are shown.
         */
        @SerializedName("use_character")
        private String useCharacter;
        @SerializedName("issuing_organizations")
        private String issuingOrganizations;
        @SerializedName("issue_date")
        private String issueDate;
        @SerializedName("register_date")
        private String registerDate;
        /**
         * The same pairing holds for energy_type and energy_type_text. They are two strings filled
         * separately from the reply.
         */
        @SerializedName("energy_type")
        private String energyType;
        /**
         * Dimensions arrive as strings, so comparing them as text gives wrong answers. For
         * example, "12".compareTo("9.6") is negative because '1' sorts before '9'. They must be
         * parsed to numbers before any size check.
         */
        @SerializedName("car_length")
        private String carLength;
        @SerializedName("car_width")
        private String carWidth;
        @SerializedName("car_height")
        private String carHeight;
        @SerializedName("driver_license_start_date")
        private String driverLicenseStartDate;
        @SerializedName("driver_license_end_date")
        private String driverLicenseEndDate;
        @SerializedName("freight_qualification")
        private String freightQualification;
        /**
         * car_weight, gross_weight and car_weight_rail are three unrelated strings. This class
         * neither sums nor checks them against each other.
         */
        @SerializedName("car_weight")
        private String carWeight;
        /**
         * This car_models key holds a single string and lives inside BASEINFO. The root CAR_MODELS
         * key holds a list, and the two are different keys in different objects, so Gson fills
         * each without conflict.
         */
        @SerializedName("car_models")
        private String carModels;
        @SerializedName("vehicle_license_no")
        private String vehicleLicenseNo;
        @SerializedName("engine_no")
        private String engineNo;
        @SerializedName("models_name")
        private String modelsName;
        @SerializedName("driver_name")
        private String driverName;
        @SerializedName("id_card_code")
        private String idCardCode;
        @SerializedName("driver_issuing_organize")
        private String driverIssuingOrganize;
        /**
         * A single string here. The root DRIVER_LICENSE_TYPE list holds option entries, but
         * nothing in this class links the two.
         */
        @SerializedName("driver_license_type")
        private String driverLicenseType;
        @SerializedName("driver_license_name")
        private String driverLicenseName;
        @SerializedName("gross_weight")
        private String grossWeight;
        @SerializedName("use_character_text")
        private String useCharacterText;
        @SerializedName("energy_type_text")
        private String energyTypeText;
        @SerializedName("car_weight_rail")
        private  String carWeightRail;
        /**
         * reg_id also appears in PHOTOINFOBean. The two are filled from their own objects, and
         * nothing checks that they match.
         */
        @SerializedName("reg_id")
        private String regId ;
        /**
         * Key link_mobile. The photo block uses a different key, link_phone, so the two are not
         * read from the same JSON value.
         */
        @SerializedName("link_mobile")
        private String linkMobile ;
        /**
         * Per-car records nested inside the base info. The field is null when car_info is absent,
         * and it is an empty list when the server sends an empty array.
         */
        @SerializedName("car_info")
        private List<CarInfoBean> carInfo ;

        /**
         * The start counterpart of freight_end_date, declared apart from it. The getter and setter
         * pair for both dates sit together further down.
         */
        @SerializedName("freight_start_date")
        private String freightStartDate ;

        /**
         * The accessors below do not follow field order. Each pair only reads or writes its own
         * field, with no validation or conversion.
         */
        public String getDriverIssuingOrganize() {
            return driverIssuingOrganize;
        }

        public void setDriverIssuingOrganize(String driverIssuingOrganize) {
            this.driverIssuingOrganize = driverIssuingOrganize;
        }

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

        public String getEnergyTypeText() {
            return energyTypeText;
        }

        public void setEnergyTypeText(String energyTypeText) {
            this.energyTypeText = energyTypeText;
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

        public String getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public String getUseCharacterText() {
            return useCharacterText;
        }

        public void setUseCharacterText(String useCharacterText) {
            this.useCharacterText = useCharacterText;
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

        public String getFreightStartDate() {
            return freightStartDate;
        }

        public void setFreightStartDate(String freightStartDate) {
            this.freightStartDate = freightStartDate;
        }

        /**
         * The accessor keeps the lower-case d of the field name freightEnddate. Callers must use
         * getFreightEnddate, not a differently cased form.
         */
        public String getFreightEnddate() {
            return freightEnddate;
        }

        public void setFreightEnddate(String freightEnddate) {
            this.freightEnddate = freightEnddate;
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

        public String getFreightQualification() {
            return freightQualification;
        }

        public void setFreightQualification(String freightQualification) {
            this.freightQualification = freightQualification;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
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

        public String getCarModels() {
            return carModels;
        }

        public void setCarModels(String carModels) {
            this.carModels = carModels;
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

        public String getVehicleLicenseNo() {
            return vehicleLicenseNo;
        }

        public void setVehicleLicenseNo(String vehicleLicenseNo) {
            this.vehicleLicenseNo = vehicleLicenseNo;
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        /**
         * Named after the field statusX, not the JSON key status. Callers reach the status value
         * only through this accessor name.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        /**
         * Returns the stored list reference, which may be null. Callers iterating it must check
         * for null first.
         */
        public List<CarInfoBean> getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(List<CarInfoBean> carInfo) {
            this.carInfo = carInfo;
        }

        /**
         * One entry of car_info. It is static so Gson can create it without a BASEINFOBean
         * instance. It repeats many base-info keys and adds operating dates, insurance dates and
         * photo keys; two of the photo keys also occur in PHOTOINFOBean, each filled from its own
         * object.
         */
        public static class CarInfoBean{
            @SerializedName("car_id")
            private String carId ;

            @SerializedName("operate_end_date")
            private String  operateEndDate ;

            @SerializedName("use_character_text")
            private String useCharacterText;

            /**
             * trans_status and status (statusX below) are two separate status strings. This class
             * does not relate them.
             */
            @SerializedName("trans_status")
            private String  transStatus ;

            @SerializedName("driver_id")
            private String  driverId ;

            @SerializedName("issuing_organizations")
            private String  issuingOrganizations ;

            @SerializedName("car_weight")
            private String  carWeight ;

            @SerializedName("license_plate_type_name")
            private String  licensePlateTypeName ;

            @SerializedName("car_length")
            private String  carLength ;

            /**
             * Operating start and end dates are stored as strings from separate keys. Their order
             * is not enforced here.
             */
            @SerializedName("operate_start_date")
            private String  operateStartDate ;

            @SerializedName("use_character")
            private String  useCharacter ;

            @SerializedName("gross_weight")
            private String  grossWeight ;

            @SerializedName("issue_date")
            private String  issueDate ;

            @SerializedName("vin_no")
            private String  vinNo ;

            @SerializedName("models_name")
            private String  modelsName ;

            @SerializedName("car_weight_rail")
            private String  carWeightRail ;

            /**
             * license_plate_type and license_plate_type_name are filled independently. A reply
             * carrying only one of them leaves the other null.
             */
            @SerializedName("license_plate_type")
            private String licensePlateType  ;


            @SerializedName("car_width")
            private String  carWidth ;

            @SerializedName("operate_license_no")
            private String operateLicenseNo  ;


            @SerializedName("driver_name")
            private String  driverName ;


            @SerializedName("owner")
            private String  owner ;


            /**
             * The 1 and 2 suffixes come straight from the keys. This class does not check any
             * order between the two compulsory dates or the two commercial dates.
             */
            @SerializedName("compulsory_insur_date1")
            private String  compulsoryInsurDate1 ;


            @SerializedName("energy_type_text")
            private String  energyTypeText ;


            @SerializedName("compulsory_insur_date2")
            private String  compulsoryInsurDate2 ;

            @SerializedName("commercial_insur_date1")
            private String  commercialInsurDate1 ;

            @SerializedName("commercial_insur_date2")
            private String  commercialInsurDate2 ;

            @SerializedName("status")
            private String  statusX ;

            @SerializedName("register_date")
            private String  registerDate ;

            /**
             * stint_weight and self_weight add two more weight strings to car_weight, gross_weight
             * and car_weight_rail. None of the five is derived from another.
             */
            @SerializedName("stint_weight")
            private String  stintWeight ;

            @SerializedName("car_height")
            private String  carHeight ;

            @SerializedName("car_code")
            private String  carCode ;

            @SerializedName("energy_type")
            private String  energyType ;

            @SerializedName("car_style")
            private String  carStyle ;

            @SerializedName("self_weight")
            private  String selfWeight ;

            /**
             * Four photo strings end the record. Their field names only camel-case the keys, and
             * they are stored exactly as received.
             */
            @SerializedName("sali_license_photo")
            private String  saliLicensePhoto ;

            @SerializedName("business_license_photo")
            private String  businessLicensePhoto ;

            @SerializedName("operate_license_photo")
            private String  operateLicensePhoto ;

            @SerializedName("vehicle_license_photo")
            private String vehicleLicensePhoto  ;



            /**
             * Accessors here are not grouped by field. The compulsory-date getter is split from
             * its setter by the self-weight pair, and each method still touches only its own
             * field.
             */
            public String getCompulsoryInsurDate1() {
                return compulsoryInsurDate1;
            }

            public String getSelfWeight() {
                return selfWeight;
            }

            public void setSelfWeight(String selfWeight) {
                this.selfWeight = selfWeight;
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

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarCode() {
                return carCode;
            }

            public void setCarCode(String carCode) {
                this.carCode = carCode;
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

            public String getCarStyle() {
                return carStyle;
            }

            public void setCarStyle(String carStyle) {
                this.carStyle = carStyle;
            }

            public String getOperateLicenseNo() {
                return operateLicenseNo;
            }

            public void setOperateLicenseNo(String operateLicenseNo) {
                this.operateLicenseNo = operateLicenseNo;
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

            public String getStintWeight() {
                return stintWeight;
            }

            public void setStintWeight(String stintWeight) {
                this.stintWeight = stintWeight;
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

            public String getModelsName() {
                return modelsName;
            }

            public void setModelsName(String modelsName) {
                this.modelsName = modelsName;
            }

            public String getTransStatus() {
                return transStatus;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }

            /**
             * Returns the value of the status key, under the field name statusX.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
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

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getUseCharacter() {
                return useCharacter;
            }

            public void setUseCharacter(String useCharacter) {
                this.useCharacter = useCharacter;
            }

            public String getUseCharacterText() {
                return useCharacterText;
            }

            public void setUseCharacterText(String useCharacterText) {
                this.useCharacterText = useCharacterText;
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

            public String getEnergyType() {
                return energyType;
            }

            public void setEnergyType(String energyType) {
                this.energyType = energyType;
            }

            public String getEnergyTypeText() {
                return energyTypeText;
            }

            public void setEnergyTypeText(String energyTypeText) {
                this.energyTypeText = energyTypeText;
            }

            public String getGrossWeight() {
                return grossWeight;
            }

            public void setGrossWeight(String grossWeight) {
                this.grossWeight = grossWeight;
            }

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


        }

    }

    /**
     * The photo block at the root. It is static so Gson can create it on its own. Each field is a
     * String holding whatever the server sent for that key, and a missing key leaves it null.
     */
    public static class PHOTOINFOBean {

        /**
         * Separate from BASEINFOBean's reg_id, though it uses the same key name in a different
         * object.
         */
        @SerializedName("reg_id")
        private String regId;
        @SerializedName("link_phone")
        private String linkPhone;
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
        /**
         * The field names xingshiPhoto and jiaoqiangxianPhoto are the keys with the underscore
         * removed and camel-cased. The annotations, not these names, decide which key is read.
         */
        @SerializedName("xingshi_photo")
        private String xingshiPhoto;
        @SerializedName("jiaoqiangxian_photo")
        private String jiaoqiangxianPhoto;
        /**
         * Despite the if_ prefix, this value is kept as a String, not a boolean. Any yes/no
         * reading is left to the caller.
         */
        @SerializedName("if_big_trans_license_photo")
        private String ifBigTransLicensePhoto;
        /**
         * Declared last, yet its accessors come first in the class. Order has no effect on
         * parsing.
         */
        @SerializedName("vehicle_license_photo")
        private String vehicleLicensePhoto  ;

        public String getVehicleLicensePhoto() {
            return vehicleLicensePhoto;
        }

        public void setVehicleLicensePhoto(String vehicleLicensePhoto) {
            this.vehicleLicensePhoto = vehicleLicensePhoto;
        }

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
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

        public String getXingshiPhoto() {
            return xingshiPhoto;
        }

        public void setXingshiPhoto(String xingshiPhoto) {
            this.xingshiPhoto = xingshiPhoto;
        }

        public String getJiaoqiangxianPhoto() {
            return jiaoqiangxianPhoto;
        }

        public void setJiaoqiangxianPhoto(String jiaoqiangxianPhoto) {
            this.jiaoqiangxianPhoto = jiaoqiangxianPhoto;
        }

        public String getIfBigTransLicensePhoto() {
            return ifBigTransLicensePhoto;
        }

        public void setIfBigTransLicensePhoto(String ifBigTransLicensePhoto) {
            this.ifBigTransLicensePhoto = ifBigTransLicensePhoto;
        }
    }


    /**
     * One entry of the root CAR_MODELS list. Its id, name and three dimensions are strings.
     * Nothing here links an entry to BASEINFOBean's carModels or modelsName fields.
     */
    public static class CARMODELSBean {

        @SerializedName("models_id")
        private String modelsId;
        @SerializedName("models_name")
        private String modelsName;
        /**
         * As in the other blocks, the dimensions are text. They need parsing before any arithmetic
         * or size comparison.
         */
        @SerializedName("car_length")
        private String carLength;
        @SerializedName("car_width")
        private String carWidth;
        @SerializedName("car_height")
        private String carHeight;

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

        public void setCarHeight(String carHeight) {
            this.carHeight = carHeight;
        }
    }

    /**
     * Entry shape shared by both code lists at the root. It carries two key sets: upper-case ID
     * and TEXT, and lower-case idx_no, kind_code, kind_name and type_code. Each entry gets only
     * the keys its JSON carries. For example, {"ID":"1","TEXT":"A"} leaves getKindCode() returning
     * null.
     */
    public static class DRIVERLICENSETYPEBean {

        /**
         * Gson fills the field through the annotation, not through getID. Renaming the accessor
         * does not affect parsing.
         */
        @SerializedName("ID")
        private String ID;
        @SerializedName("TEXT")
        private String TEXT;

        /**
         * idx_no is a String, so sorting by it as text misorders numbers. For example, "10" sorts
         * before "2" because '1' precedes '2'.
         */
        @SerializedName("idx_no")
        private String idxNo ;

        @SerializedName("kind_code")
        private String kindCode ;

        @SerializedName("kind_name")
        private String kindName ;

        @SerializedName("type_code")
        private String typeCode ;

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

        /**
         * Returns the upper-case ID value. It is null for entries that only carry the lower-case
         * kind and type keys.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Returns TEXT, which is null when the entry came with kind_name instead. Callers showing
         * a label should check both fields.
         */
        public String getTEXT() {
            return TEXT;
        }

        public void setTEXT(String TEXT) {
            this.TEXT = TEXT;
        }
    }
}
