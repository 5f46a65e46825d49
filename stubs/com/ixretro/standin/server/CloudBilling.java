// Stand-in for the app's back end: cloud-storage plans and 4G data top-ups. Keeps the catalogue of
// packages, the plans bought, and the payments the payment providers reported (recordPayment is
// the providers' notification; tests call it). A plan exists only for an order recorded as paid;
// nothing else grants one.
package com.ixretro.standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CloudBilling {

    public static final long DAY_MILLIS = 24L * 3600 * 1000;

    public static final int ORDER_UNPAID = 0;
    public static final int ORDER_PAID = 1;

    /** The reply code for a payment result asked about an order not paid (yet). */
    public static final int ORDER_NOT_PAID = 90020402;

    public static final String KIND_CLOUD = "cloud";
    public static final String KIND_DATA = "data";

    public static final String VALID = "VALID";
    public static final String NOT_EFFECTIVE = "NOT_EFFECTIVE";
    public static final String INVALID = "INVALID";

    /** A package on sale: a cloud-storage plan of periodDays, or a data top-up of dataMb. */
    public static class Package {
        public String code;
        public String kind;
        public String name;
        public long priceCents;
        public String currency = "CNY";
        public int periodDays;
        public int dataMb;
    }

    /** A cloud-storage plan bought by a user; did 0 while it is bound to no device. */
    public static class Plan {
        public String setId;
        public long uid;
        public String orderNo;
        public String packageCode;
        public String productName;
        public long priceCents;
        public int periodDays;
        public long payTime;
        public long did;
        public long startDate;
        public long endDate;
    }

    /** A provider's report that an order was paid. */
    public static class Payment {
        public String orderNo;
        public String channel;
        public long payTime;
    }

    private final StandInState state;
    private final Map<String, Package> catalogue = new LinkedHashMap<>();
    private final List<Plan> plans = new ArrayList<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Data added to SIM cards by paid top-ups, in MB, by ICCID. */
    private final Map<String, Integer> simDataMb = new LinkedHashMap<>();
    private final Map<Long, String> orderIccid = new LinkedHashMap<>();
    private int nextSetId = 1;

    CloudBilling(StandInState state) {
        this.state = state;
        addPackage(KIND_CLOUD, "cloud-month", "7-day cloud recording, 1 month", 990, 30, 0);
        addPackage(KIND_CLOUD, "cloud-year", "7-day cloud recording, 1 year", 9900, 365, 0);
        addPackage(KIND_DATA, "data-5g", "5 GB data, 1 month", 1500, 30, 5 * 1024);
    }

    public synchronized Package addPackage(String kind, String code, String name, long priceCents, int periodDays, int dataMb) {
        Package p = new Package();
        p.kind = kind;
        p.code = code;
        p.name = name;
        p.priceCents = priceCents;
        p.periodDays = periodDays;
        p.dataMb = dataMb;
        catalogue.put(code, p);
        return p;
    }

    public synchronized List<Package> packages(String kind) {
        List<Package> list = new ArrayList<>();
        for (Package p : catalogue.values()) {
            if (p.kind.equals(kind)) list.add(p);
        }
        return list;
    }

    public synchronized Package requirePackage(String code) {
        Package p = catalogue.get(code);
        if (p == null) throw new StandInException(StandInCodes.BAD_REQUEST, "no such package: " + code);
        return p;
    }

    /** "9.90" for 990 cents: the amount as the store and the records show it. */
    public static String formatPrice(long cents) {
        return String.format(Locale.US, "%d.%02d", cents / 100, cents % 100);
    }

    // ---------------------------------------------------------------- orders and payments

    /** An unpaid order of the user for a package; did 0 when bought for no device yet. */
    public synchronized StandInState.Order createOrder(long uid, long did, String packageCode) {
        Package p = requirePackage(packageCode);
        if (did != 0) state.requireDeviceOf(uid, did);
        StandInState.Order o = state.addOrder(uid, did, p.code, p.priceCents);
        o.status = ORDER_UNPAID;
        return o;
    }

    /** A data top-up order for a SIM card (ICCID). */
    public synchronized StandInState.Order createDataOrder(long uid, String iccid, String packageCode) {
        Package p = requirePackage(packageCode);
        if (!KIND_DATA.equals(p.kind)) throw new StandInException(StandInCodes.BAD_REQUEST, "not a data package");
        if (iccid == null || iccid.isEmpty()) throw new StandInException(StandInCodes.BAD_REQUEST, "no iccid");
        StandInState.Order o = state.addOrder(uid, 0, p.code, p.priceCents);
        o.status = ORDER_UNPAID;
        orderIccid.put(o.id, iccid);
        return o;
    }

    /** The user's order with this number, else DEVICE_NOT_FOUND-style refusal. */
    public synchronized StandInState.Order requireOrderOf(long uid, String orderNo) {
        StandInState.Order o = state.order(orderNo);
        if (o == null || o.uid != uid) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "no such order: " + orderNo);
        }
        return o;
    }

    /** An order that may still be paid: the user's and unpaid. */
    public synchronized StandInState.Order requirePayable(long uid, String orderNo) {
        StandInState.Order o = requireOrderOf(uid, orderNo);
        if (o.status != ORDER_UNPAID) throw new StandInException(StandInCodes.BAD_REQUEST, "order already paid");
        return o;
    }

    /**
     * The payment provider's notification that the order was paid: the order becomes paid and
     * what it bought is granted (a plan, bound to the order's device if it has one; or the data).
     * A second notification for the same order grants nothing more.
     */
    public synchronized Plan recordPayment(String orderNo, String channel) {
        StandInState.Order o = state.order(orderNo);
        if (o == null) throw new StandInException(StandInCodes.BAD_REQUEST, "no such order: " + orderNo);
        if (o.status == ORDER_PAID) return planOfOrder(orderNo);
        o.status = ORDER_PAID;
        Payment pay = new Payment();
        pay.orderNo = orderNo;
        pay.channel = channel;
        pay.payTime = state.now();
        payments.put(orderNo, pay);
        Package p = requirePackage(o.packageCode);
        if (KIND_DATA.equals(p.kind)) {
            String iccid = orderIccid.get(o.id);
            simDataMb.merge(iccid, p.dataMb, Integer::sum);
            return null;
        }
        Plan plan = new Plan();
        plan.setId = "set" + (nextSetId++);
        plan.uid = o.uid;
        plan.orderNo = orderNo;
        plan.packageCode = p.code;
        plan.productName = p.name;
        plan.priceCents = o.amountCents;
        plan.periodDays = p.periodDays;
        plan.payTime = pay.payTime;
        plans.add(plan);
        if (o.did != 0) bindPlan(plan, o.did);
        return plan;
    }

    /** Whether the order is paid (the payment-result checks of the app). */
    public synchronized boolean isPaid(long uid, String orderNo) {
        return requireOrderOf(uid, orderNo).status == ORDER_PAID;
    }

    public synchronized Payment payment(String orderNo) {
        return payments.get(orderNo);
    }

    public synchronized int simDataMb(String iccid) {
        Integer mb = simDataMb.get(iccid);
        return mb == null ? 0 : mb;
    }

    // ---------------------------------------------------------------- plans

    private Plan planOfOrder(String orderNo) {
        for (Plan p : plans) {
            if (p.orderNo.equals(orderNo)) return p;
        }
        return null;
    }

    public synchronized List<Plan> plansOf(long uid) {
        List<Plan> list = new ArrayList<>();
        for (Plan p : plans) {
            if (p.uid == uid) list.add(p);
        }
        return list;
    }

    public synchronized List<Plan> plansOfDevice(long did) {
        List<Plan> list = new ArrayList<>();
        for (Plan p : plans) {
            if (p.did == did) list.add(p);
        }
        return list;
    }

    /** VALID from its start to its end on a device, NOT_EFFECTIVE before (or unbound), then INVALID. */
    public String status(Plan p) {
        long now = state.now();
        if (p.did == 0 || now < p.startDate) return NOT_EFFECTIVE;
        if (now >= p.endDate) return INVALID;
        return VALID;
    }

    /** The plan of the device in force now, or null. */
    public synchronized Plan currentPlan(long did) {
        for (Plan p : plans) {
            if (p.did == did && VALID.equals(status(p))) return p;
        }
        return null;
    }

    /**
     * Binds the user's unbound plan to one of the user's devices. It starts when the device's
     * last plan ends (now if none is running) and lasts its period; binding cannot be undone once
     * the plan has started.
     */
    public synchronized Plan bind(long uid, long did, String setId) {
        Plan plan = requirePlanOf(uid, setId);
        if (plan.did != 0) throw new StandInException(StandInCodes.BAD_REQUEST, "plan already bound");
        state.requireDeviceOf(uid, did);
        bindPlan(plan, did);
        return plan;
    }

    private void bindPlan(Plan plan, long did) {
        long start = state.now();
        for (Plan other : plans) {
            if (other != plan && other.did == did && other.endDate > start) start = other.endDate;
        }
        plan.did = did;
        plan.startDate = start;
        plan.endDate = start + plan.periodDays * DAY_MILLIS;
    }

    /** Takes a plan off its device; only a plan that has not started yet can be taken off. */
    public synchronized Plan unbind(long uid, String setId) {
        Plan plan = requirePlanOf(uid, setId);
        if (plan.did == 0) throw new StandInException(StandInCodes.BAD_REQUEST, "plan not bound");
        if (state.now() >= plan.startDate) throw new StandInException(StandInCodes.BAD_REQUEST, "plan already in force");
        plan.did = 0;
        plan.startDate = 0;
        plan.endDate = 0;
        return plan;
    }

    public synchronized Plan requirePlanOf(long uid, String setId) {
        for (Plan p : plans) {
            if (p.setId.equals(setId) && p.uid == uid) return p;
        }
        throw new StandInException(StandInCodes.BAD_REQUEST, "no such plan: " + setId);
    }
}
