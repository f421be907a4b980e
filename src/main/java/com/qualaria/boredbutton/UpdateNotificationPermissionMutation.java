package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import nb.h_2;
import schema.CustomType;

/**
 * Operation wrapper for the UpdateNotificationPermission mutation; its only input is the enabled
 * flag, fixed at construction.
 */
public final class UpdateNotificationPermissionMutation implements h.j_2 {
    public static final String OPERATION_STRING = j.k_2.a("mutation UpdateNotificationPermission($enabled: Boolean!) {\n  updateNotificationPermission(enabled: $enabled) {\n    __typename\n    name\n    userId\n    value\n  }\n}");
    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override
        public String name() {
            return "UpdateNotificationPermission";
        }
    };
    private final UpdateNotificationPermissionVariables variables;

    public static class Data implements h.k_2.b_2 {
        /**
         * One entry, the updateNotificationPermission object, whose enabled argument refers to the
         * $enabled variable and is not written in as a literal. The true flag here matches Data
         * accepting a null result.
         */
        static final h.o_2[] FIELDS = {h.o_2.e("updateNotificationPermission", "updateNotificationPermission", new o_2(1).b("enabled", new o_2(2).b("kind", "Variable").b("variableName", "enabled").a()).a(), true, Collections.emptyList())};
        /**
         * These caches are lazy and unguarded. Two threads may both compute a value, but every
         * field is final, so both get the same result.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final NotificationPermission updateNotificationPermission;

        public static final class Mapper implements j.m_2 {
            final NotificationPermission.Mapper NotificationPermissionFieldMapper = new NotificationPermission.Mapper();

            @Override
            public Data a(j.n_2 responseReader) {
                // Reads the nested object with FIELDS[0] and builds it through the
                // NotificationPermission mapper held by this Mapper instance.
                return new Data((NotificationPermission) responseReader.d(Data.FIELDS[0], new j.n_2.c_2() {
                    @Override
                    public NotificationPermission a(j.n_2 responseReader) {
                        return Mapper.this.NotificationPermissionFieldMapper.a(responseReader);
                    }
                }));
            }
        }

        public Data(NotificationPermission notificationPermission) {
            this.updateNotificationPermission = notificationPermission;
        }

        public NotificationPermission getUpdateNotificationPermission() {
            return this.updateNotificationPermission;
        }

        @Override
        public boolean equals(Object obj) {
            // A null updateNotificationPermission equals only another null one.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            NotificationPermission notificationPermission = this.updateNotificationPermission;
            NotificationPermission otherNotificationPermission = data.updateNotificationPermission;
            if (notificationPermission != null) {
                equal = notificationPermission.equals(otherNotificationPermission);
            } else if (otherNotificationPermission != null) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                NotificationPermission notificationPermission = this.updateNotificationPermission;
                // With a null field this is 0 ^ 1000003 = 1000003.
                this.hashCode = (notificationPermission == null ? 0 : notificationPermission.hashCode()) ^ 1000003;
                // The hash is written before the flag. Because both are volatile, a thread that
                // sees the flag set also sees the hash.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once. Later calls return the same string even if the objects it refers to
                // change.
                this.$toString = "Data{updateNotificationPermission=" + this.updateNotificationPermission + "}";
            }
            return this.$toString;
        }
    }

    public static class NotificationPermission {
        /**
         * The order of entries must match the constructor arguments the Mapper passes. Entries 2
         * and 3 are built with a CustomType, and the Mapper casts them to o_2.b_2 on that basis.
         * Only value carries true in the fifth position, and it is the only field the constructor
         * leaves unchecked.
         */
        static final h.o_2[] FIELDS = {h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()), h.o_2.f("name", "name", null, false, Collections.emptyList()), h.o_2.b("userId", "userId", null, false, CustomType.UUID, Collections.emptyList()), h.o_2.b("value", "value", null, true, CustomType.JSON, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;
        final String name;
        final Object userId;
        final Object value;

        public static final class Mapper implements j.m_2 {
            @Override
            public NotificationPermission a(j.n_2 responseReader) {
                // Reads the fields in index order 0 to 3, which is the constructor's parameter
                // order.
                return new NotificationPermission(responseReader.b(NotificationPermission.FIELDS[0]), responseReader.b(NotificationPermission.FIELDS[1]), responseReader.f((h.o_2.b_2) NotificationPermission.FIELDS[2]), responseReader.f((h.o_2.b_2) NotificationPermission.FIELDS[3]));
            }
        }

        public NotificationPermission(String typename, String name, Object userId, Object value) {
            // __typename, name and userId go through the same check, each with a message naming
            // the field. value is stored as given, so it may be null.
            this.__typename = (String) p_2.b(typename, "__typename == null");
            this.name = (String) p_2.b(name, "name == null");
            this.userId = p_2.b(userId, "userId == null");
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotificationPermission)) {
                return false;
            }
            NotificationPermission notificationPermission = (NotificationPermission) obj;
            // These three fields are compared without null guards, which relies on the constructor
            // checks. Only value needs the null-safe branch below.
            if (!(this.__typename.equals(notificationPermission.__typename) && this.name.equals(notificationPermission.name) && this.userId.equals(notificationPermission.userId))) {
                return false;
            }
            Object ownValue = this.value;
            Object otherValue = notificationPermission.value;
            if (ownValue != null) {
                equal = ownValue.equals(otherValue);
            } else if (otherValue != null) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Int overflow wraps, which is acceptable for a hash. The trailing multiply leaves
                // room for value. A null value adds 0, so the result is partialHash itself.
                int partialHash = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003;
                Object ownValue = this.value;
                this.hashCode = partialHash ^ (ownValue == null ? 0 : ownValue.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UpdateNotificationPermission{__typename=" + this.__typename + ", name=" + this.name + ", userId=" + this.userId + ", value=" + this.value + "}";
            }
            return this.$toString;
        }
    }

    public static final class UpdateNotificationPermissionVariables extends h.k_2.c_2 {
        /**
         * Insertion order is kept. The map is transient and is filled only in the constructor, so
         * it always holds exactly the one key, enabled.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final boolean enabled;

        UpdateNotificationPermissionVariables(boolean enabled) {
            this.enabled = enabled;
            this.valueMap.put("enabled", enabled);
        }

        @Override
        public j.f b() {
            return new j.f() {
                @Override
                public void a(g_2 writer) {
                    // Writes from the field, not from valueMap. Both are set from the same
                    // constructor argument, so they agree.
                    writer.c("enabled", UpdateNotificationPermissionVariables.this.enabled);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Identity pass-through. f routes through here so the result type stays Data.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String d() {
        // A fixed 64-character hex identifier. It is not derived from OPERATION_STRING in this
        // class, so editing the document text leaves it unchanged.
        return "2863fc566c18062ba4561706fd1481c684aa9cab3119f9f83e218b044dff22c3";
    }

    public UpdateNotificationPermissionMutation(boolean enabled) {
        this.variables = new UpdateNotificationPermissionVariables(enabled);
    }

    @Override
    public String b() {
        return OPERATION_STRING;
    }

    @Override
    public UpdateNotificationPermissionVariables e() {
        return this.variables;
    }

    @Override
    public j.m_2 a() {
        return new Data.Mapper();
    }

    @Override
    public Object f(h.k_2.b_2 data) {
        // Any other implementation of h.k_2.b_2 fails this cast with ClassCastException.
        return wrapData((Data) data);
    }

    @Override
    public h_2 c(boolean autoPersist, boolean withDocument, h.q_2 requestContext) {
        return j.h_2.a(this, autoPersist, withDocument, requestContext);
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }
}
