/*
 * Describes the StartNewMilestoneWindow GraphQL mutation and maps its reply into an immutable
 * StartNewMilestoneWindow value. It follows the same path as the query classes: composeRequestBody
 * sends the document or operationId, and the mapper from responseFieldMapper reads the optional
 * root object, then passes it to StartNewMilestoneWindowMapper, which reads ten fields in FIELDS
 * order. Both value classes lazily cache toString and hashCode in volatile fields. The mutation
 * sends no variables.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.model.OrderStatus;
import app.model.SchemaFieldType;

import java.util.Collections;

import okio.ByteString;

public final class StartNewMilestoneWindowMutation implements GraphqlOperation.Mutation {
    /**
     * Each selected field has a matching FIELDS entry and mapper read below. Adding a field here
     * without those leaves it unread.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation StartNewMilestoneWindow {\n  startNewMilestoneWindow {\n    __typename\n    id\n    lastTick\n    milestoneId\n    playTime\n    points\n    status\n    userId\n    windowEnd\n    windowStart\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "StartNewMilestoneWindow";
        }
    };
    /**
     * The mutation takes no arguments, so variables() returns this one final empty set.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new StartNewMilestoneWindowData.StartNewMilestoneWindowDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean persistQueries, boolean includeDocument, ScalarTypeAdapters requestContext) {
        // The parameters have other names than in the query class, but all three are passed to
        // OperationRequestBodyComposer in the same order without change.
        return OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, requestContext);
    }

    @Override
    public String operationId() {
        // A constant identifier read by the body composer. It is not derived from QUERY_DOCUMENT
        // and does not follow edits to it.
        return "2b5b33125141eff63d9cbdbcd46c85ebfdf181f6f48a81f227949900a3da4c73";
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Throws ClassCastException if the Data did not come from this mutation's mapper;
        // wrapTypedData passes the object through unchanged.
        return wrapTypedData((StartNewMilestoneWindowData) data);
    }

    public StartNewMilestoneWindowData wrapTypedData(StartNewMilestoneWindowData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root holding the one optional startNewMilestoneWindow object, which may therefore be null.
     */
    public static class StartNewMilestoneWindowData implements GraphqlOperation.ResponseData {
        static final ResponseField[] FIELDS;
        final StartNewMilestoneWindow startNewMilestoneWindow;
        /**
         * The fields are final, so racing threads that fill these caches compute identical values
         * and no lock is needed.
         */
        private volatile String $toString;
        private volatile boolean $hashCodeMemoized;
        private volatile int $hashCode;

        public StartNewMilestoneWindowData(StartNewMilestoneWindow startNewMilestoneWindow) {
            this.startNewMilestoneWindow = startNewMilestoneWindow;
        }

        public StartNewMilestoneWindow getStartNewMilestoneWindow() {
            return this.startNewMilestoneWindow;
        }

        @Override
        public String toString() {
            if (this.$toString == null) this.$toString = "Data{startNewMilestoneWindow=" + this.startNewMilestoneWindow + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof StartNewMilestoneWindowData) {
                StartNewMilestoneWindowData that = (StartNewMilestoneWindowData) o;
                return ((this.startNewMilestoneWindow == null) ? (that.startNewMilestoneWindow == null) : this.startNewMilestoneWindow.equals(that.startNewMilestoneWindow));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // When the payload is null the hash is 1000003 ^ 0 = 1000003. The value is stored
                // before the flag, so a thread that sees the flag as true also reads the stored
                // hash.
                this.$hashCode = 1000003 ^ ((this.startNewMilestoneWindow == null) ? 0 : this.startNewMilestoneWindow.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            // true marks the root as optional; both names equal the mutation's root selection.
            FIELDS = new ResponseField[] { ResponseField.forObject("startNewMilestoneWindow", "startNewMilestoneWindow", null, true, Collections.emptyList()) };
        }

        public static final class StartNewMilestoneWindowDataMapper implements ResponseFieldMapper {
            final StartNewMilestoneWindow.StartNewMilestoneWindowMapper startNewMilestoneWindowFieldMapper;

            public StartNewMilestoneWindowDataMapper() {
                this.startNewMilestoneWindowFieldMapper = new StartNewMilestoneWindow.StartNewMilestoneWindowMapper();
            }

            @Override
            public StartNewMilestoneWindowData map(ResponseReader reader) {
                // The anonymous ObjectReader forwards the nested reader to the single field mapper
                // created in this instance's constructor.
                return new StartNewMilestoneWindowData(reader.readObject(StartNewMilestoneWindowData.FIELDS[0], new ResponseReader.ObjectReader<StartNewMilestoneWindow>() {
                    @Override
                    public StartNewMilestoneWindow read(final ResponseReader reader) {
                        return StartNewMilestoneWindowDataMapper.this.startNewMilestoneWindowFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Every field except lastTick is required. The custom scalars stay as Object, typed by
     * whatever the scalar adapters return.
     */
    public static class StartNewMilestoneWindow {
        static final ResponseField[] FIELDS;
        final String typename;
        final Object id;
        final Object lastTick;
        final Object milestoneId;
        final Object playTime;
        final Object points;
        final OrderStatus status;
        final Object userId;
        final Object windowEnd;
        final Object windowStart;
        private volatile String $toString;
        private volatile boolean $hashCodeMemoized;
        private volatile int $hashCode;

        public StartNewMilestoneWindow(String typename, Object id, Object lastTick, Object milestoneId, Object playTime, Object points, OrderStatus status, Object userId, Object windowEnd, Object windowStart) {
            // Checks run in parameter order, so when several values are null, the failure message
            // names the first one, starting with __typename.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.lastTick = lastTick;
            this.milestoneId = Utils.checkNotNull(milestoneId, "milestoneId == null");
            this.playTime = Utils.checkNotNull(playTime, "playTime == null");
            this.points = Utils.checkNotNull(points, "points == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.windowEnd = Utils.checkNotNull(windowEnd, "windowEnd == null");
            this.windowStart = Utils.checkNotNull(windowStart, "windowStart == null");
        }

        public OrderStatus getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "StartNewMilestoneWindow{__typename=" + this.typename + ", id=" + this.id + ", lastTick=" + this.lastTick + ", milestoneId=" + this.milestoneId + ", playTime=" + this.playTime + ", points=" + this.points + ", status=" + this.status + ", userId=" + this.userId + ", windowEnd=" + this.windowEnd + ", windowStart=" + this.windowStart + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof StartNewMilestoneWindow)) {
                return false;
            }
            final StartNewMilestoneWindow startNewMilestoneWindow = (StartNewMilestoneWindow)o;
            matched: {
                // Only lastTick gets the null-safe comparison; all other fields are non-null by
                // construction. Every field from typename to windowEnd must match, then
                // windowStart decides whether the block breaks to true.
                if (this.typename.equals(startNewMilestoneWindow.typename) && this.id.equals(startNewMilestoneWindow.id) && ((this.lastTick == null) ? (startNewMilestoneWindow.lastTick == null) : this.lastTick.equals(startNewMilestoneWindow.lastTick)) && this.milestoneId.equals(startNewMilestoneWindow.milestoneId) && this.playTime.equals(startNewMilestoneWindow.playTime) && this.points.equals(startNewMilestoneWindow.points) && this.status.equals(startNewMilestoneWindow.status) && this.userId.equals(startNewMilestoneWindow.userId) && this.windowEnd.equals(startNewMilestoneWindow.windowEnd)) {
                    if (this.windowStart.equals(startNewMilestoneWindow.windowStart)) {
                        break matched;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The local variable shadows the field of the same name. The field is written only
                // after all ten steps, and before the flag is set. Example: a typename hash of 5
                // gives 1000003 ^ 5 = 1000006 at the first step.
                int $hashCode = 1;
                $hashCode = ($hashCode * 1000003 ^ this.typename.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.id.hashCode());
                $hashCode = ($hashCode * 1000003 ^ ((this.lastTick == null) ? 0 : this.lastTick.hashCode()));
                $hashCode = ($hashCode * 1000003 ^ this.milestoneId.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.playTime.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.points.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.status.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.userId.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.windowEnd.hashCode());
                $hashCode = ($hashCode * 1000003 ^ this.windowStart.hashCode());
                this.$hashCode = $hashCode;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            // Index order runs 0 __typename to 9 windowStart and must match the mapper's reads.
            // Only lastTick has true in the fourth argument, which matches the one field the
            // constructor leaves unchecked.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("lastTick", "lastTick", null, true, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("milestoneId", "milestoneId", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("windowEnd", "windowEnd", null, false, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("windowStart", "windowStart", null, false, SchemaFieldType.DATETIME, Collections.emptyList()) };
        }

        public static final class StartNewMilestoneWindowMapper implements ResponseFieldMapper {
            @Override
            public StartNewMilestoneWindow map(ResponseReader reader) {
                // Reads follow FIELDS index order. Each readCustomType cast depends on its entry
                // being built with forCustomType.
                final String typename = reader.readString(StartNewMilestoneWindow.FIELDS[0]);
                final Object id = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[1]);
                final Object lastTick = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[2]);
                final Object milestoneId = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[3]);
                final Object playTime = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[4]);
                final Object points = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[5]);
                final String statusStr = reader.readString(StartNewMilestoneWindow.FIELDS[6]);
                // A missing status string becomes null, which the constructor rejects, so a reply
                // without status fails to map.
                final OrderStatus status = statusStr != null ? OrderStatus.fromRawValue(statusStr) : null;
                final Object userId = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[7]);
                final Object windowEnd = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[8]);
                final Object windowStart = reader.readCustomType((ResponseField.CustomTypeField)StartNewMilestoneWindow.FIELDS[9]);
                // Nine parameters are Object-typed apart from typename and status. Passing them
                // out of order would compile and run but swap fields such as windowEnd and
                // windowStart.
                return new StartNewMilestoneWindow(typename, id, lastTick, milestoneId, playTime, points, status, userId, windowEnd, windowStart);
            }
        }
    }
}
