/*
 * Holds a plan: a plan id, monthly and annual prices with their item plan ids, seven integer
 * fields (Categories, Companies, Contacts, Services, Staff, Estimates, Invoices) and a list of
 * StaffMemberPlanDetails add-ons. ArrayList and StaffMemberPlanDetails are both Serializable, so
 * the add-on list serializes along with this object. All fields start null and are filled by the
 * thirteen-argument constructor or the setters. Every getter and setter applies !!, so reading an
 * unset field or passing null throws NullPointerException.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

import java.io.Serializable
import java.util.ArrayList

class UserPlanDetails: Serializable {

    private var quameTixPlanId: String? = null
    private var monthlyPrice: Int? = null
    private var annualPrice: Int? = null
    private var monthItemPlanId: String? = null
    private var annualItemPlanId: String? = null
    private var Categories:Int? = null
    private var Companies:Int? = null
    private var Contacts:Int? = null
    private var Services: Int? = null
    private var Staff : Int? = null
    private var Estimates : Int? = null
    private var Invoices : Int? = null
    private var addOns : ArrayList<StaffMemberPlanDetails>? = null

    constructor()

    /**
     * contacts is the seventh argument, after invoices, although its field is declared third. The
     * five plan values follow in the same order as in the StaffMemberPlanDetails constructor.
     */
    constructor(categories:Int,companies:Int,services:Int,staff:Int,estimates:Int,invoices:Int,contacts:Int, annualItemPlanId: String,annualPrice:Int, quameTixPlanId:String, monthItemPlanId: String,monthlyPrice:Int,addOns : ArrayList<StaffMemberPlanDetails>){
        this.Categories = categories
        this.Companies = companies
        this.Services = services
        this.Staff = staff
        this.Estimates = estimates
        this.Invoices = invoices
        this.Contacts = contacts

        this.Services = services
        this.Staff = staff
        this.Estimates = estimates
        this.Invoices = invoices
        this.annualItemPlanId = annualItemPlanId
        this.annualPrice = annualPrice
        this.quameTixPlanId = quameTixPlanId
        this.monthItemPlanId= monthItemPlanId
        this.monthlyPrice = monthlyPrice
        this.addOns = addOns
    }

    /**
     * Returns the stored list itself, not a copy, so when a caller adds or removes entries, this
     * object changes too.
     */
    fun getaddOns(): ArrayList<StaffMemberPlanDetails> {
        return addOns!!
    }

    fun setaddOns(addOns: ArrayList<StaffMemberPlanDetails>?) {
        this.addOns = addOns!!
    }

    /**
     * The return type is Int?, but because of !! a null is never returned; an unset value throws
     * instead.
     */
    fun getCategories(): Int? {
        return Categories!!
    }

    fun setCategories(categories: Int?) {
        this.Categories = categories!!
    }

    fun getannualItemPlanId(): String {
        return annualItemPlanId!!
    }

    fun setannualItemPlanId(annualItemPlanId: String?) {
        this.annualItemPlanId = annualItemPlanId!!
    }

    fun getannualPrice(): Int? {
        return annualPrice!!
    }

    fun setannualPrice(annualPrice: Int?) {
        this.annualPrice = annualPrice!!
    }

    /**
     * This pair reads and writes quameTixPlanId under a different name.
     */
    fun getchargeBeePlanId(): String {
        return quameTixPlanId!!
    }

    fun setchargeBeePlanId(quameTixPlanId: String?) {
        this.quameTixPlanId = quameTixPlanId!!
    }

    fun getmonthItemPlanId(): String {
        return monthItemPlanId!!
    }

    fun setmonthItemPlanId(monthItemPlanId: String?) {
        this.monthItemPlanId = monthItemPlanId!!
    }

    fun getmonthlyPrice(): Int? {
        return monthlyPrice!!
    }

    fun setmonthlyPrice(monthlyPrice: Int?) {
        this.monthlyPrice = monthlyPrice!!
    }

    fun getCompanies(): Int? {
        return Companies!!
    }

    fun setCompanies(companies: Int?) {
        this.Companies = companies!!
    }

    fun getServices(): Int? {
        return Services!!
    }

    fun setServices(services: Int?) {
        this.Services = services!!
    }

    fun getStaff(): Int? {
        return Staff!!
    }

    fun setStaff(staff: Int?) {
        this.Staff = staff!!
    }

    fun getEstimates(): Int? {
        return Estimates!!
    }

    fun setEstimates(estimates: Int?) {
        this.Estimates = estimates!!
    }

    fun getInvoices(): Int? {
        return Invoices!!
    }

    fun setInvoices(invoices: Int?) {
        this.Invoices = invoices!!
    }

    fun getContacts(): Int? {
        return Contacts!!
    }

    fun setContacts(contacts: Int?) {
        this.Contacts = contacts!!
    }

}
