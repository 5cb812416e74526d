package io.pelnetro.mybatis.pagehelper.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the platform's sort of a page request: properties with their directions.
 */
public class Sort {

    public enum Direction {
        ASC, DESC
    }

    public static class Order {
        private final Direction direction;
        private final String property;

        public Order(Direction direction, String property) {
            this.direction = direction == null ? Direction.ASC : direction;
            this.property = property;
        }

        public Direction getDirection() {
            return direction;
        }

        public String getProperty() {
            return property;
        }
    }

    private final List<Order> orders;

    public Sort(List<Order> orders) {
        this.orders = orders == null ? Collections.emptyList() : orders;
    }

    public Sort(Direction direction, String... properties) {
        this.orders = new ArrayList<>();
        for (String property : properties) {
            this.orders.add(new Order(direction, property));
        }
    }

    public List<Order> getOrders() {
        return orders;
    }
}
