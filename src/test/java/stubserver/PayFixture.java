package stubserver;

import com.google.gson.JsonObject;

/** Server state for the pay tests: a signed-in account with one unpaid order. */
public final class PayFixture {
    private PayFixture() {
    }

    /** @return {token, orderId} */
    public static String[] accountWithUnpaidOrder(StubServer server, String phone) {
        Store s = server.store();
        JsonObject user = s.newUser(phone);
        String token = s.issueToken(user);
        JsonObject order = new JsonObject();
        order.addProperty("id", "order-" + phone);
        order.addProperty("userId", user.get("id").getAsString());
        order.addProperty("status", "UNPAID");
        order.addProperty("amount", "99.00");
        order.addProperty("title", "会员");
        s.payOrders.put("order-" + phone, order);
        return new String[]{token, "order-" + phone};
    }
}
