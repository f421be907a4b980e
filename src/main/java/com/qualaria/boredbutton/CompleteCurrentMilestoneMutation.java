/*
 * Sends the variable-free CompleteCurrentMilestone mutation and turns the single returned object
 * into immutable Java values. To build the request, the Apollo runtime calls queryDocument,
 * operationId, variables and composeRequestBody. To parse the reply it uses responseFieldMapper,
 * whose CompleteCurrentMilestoneDataMapper reads the top-level field and passes a nested reader to
 * CompleteCurrentMilestoneMapper. Each mapper reads its RESPONSE_FIELDS array by index. Adding or
 * reordering a field therefore means changing the document text, the array, the mapper indices and
 * the constructor together. Both response classes cache toString and hashCode lazily.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;

import app.model.OrderStatus;
import app.model.SchemaFieldType;

public final class CompleteCurrentMilestoneMutation implements GraphqlOperation.Mutation<CompleteCurrentMilestoneMutation.CompleteCurrentMilestoneData, CompleteCurrentMilestoneMutation.CompleteCurrentMilestoneData, Operation.Variables> {
  /**
   * The selection is minified once, at class load. The fields inside completeCurrentMilestone are
   * the same, in the same order, as CompleteCurrentMilestone.RESPONSE_FIELDS. A field added to the
   * mapper must also be added here, or the server will not return it.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation CompleteCurrentMilestone {\n"
      + "  completeCurrentMilestone {\n"
      + "    __typename\n"
      + "    id\n"
      + "    lastTick\n"
      + "    milestoneId\n"
      + "    name\n"
      + "    playTime\n"
      + "    points\n"
      + "    status\n"
      + "    targetTime\n"
      + "    targetPoints\n"
      + "    userId\n"
      + "    windowEnd\n"
      + "    windowStart\n"
      + "  }\n"
      + "}");

  /**
   * Fixed identifier returned by operationId(). Apollo's composer can send it in place of, or
   * alongside, the document text, depending on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "5e1798bea5a0e85fb692a2ea5039864bcaf1a38c83e134ef5b3f3a512bc63bd4";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CompleteCurrentMilestone";
    }
  };

  /**
   * The mutation document takes no arguments, so this holds Operation.EMPTY_VARIABLES rather than a per-call value.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CompleteCurrentMilestoneMutation.CompleteCurrentMilestoneData> responseFieldMapper() {
    // A new mapper is built on each call. It holds only a nested mapper and no per-response state.
    return new CompleteCurrentMilestoneData.CompleteCurrentMilestoneDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates entirely to Apollo's composer. The composer serializes the operation name and the
    // empty variables, and adds the document text and/or OPERATION_ID according to the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public CompleteCurrentMilestoneData wrapData(CompleteCurrentMilestoneData data) {
    // The parsed data and the wrapped result have the same type, so no conversion happens here.
    return data;
  }

  /**
   * Root of the response, holding the one top-level field. RESPONSE_FIELDS marks that field
   * optional, so completeCurrentMilestone may be null, and toString, equals and hashCode all allow
   * for that.
   */
  public static class CompleteCurrentMilestoneData implements GraphqlOperation.ResponseData {
    final CompleteCurrentMilestone completeCurrentMilestone;

    public CompleteCurrentMilestoneData(CompleteCurrentMilestone completeCurrentMilestone) {
      this.completeCurrentMilestone = completeCurrentMilestone;
    }

    public CompleteCurrentMilestone getCompleteCurrentMilestone() {
      return this.completeCurrentMilestone;
    }

    /**
     * Single entry, read at index 0 by the mapper. The true argument marks the field optional, and
     * the empty list attaches no conditions to it.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forObject("completeCurrentMilestone", "completeCurrentMilestone", null, true, Collections.emptyList())
    };

    /**
     * Lazy caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value written by one thread is seen by others. They rely on the field never
     * changing after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so cachedHashCode alone cannot tell
     * "not yet computed" from "computed as 0".
     */
    private transient volatile boolean hashCodeComputed;

    public static final class CompleteCurrentMilestoneDataMapper implements ResponseFieldMapper<CompleteCurrentMilestoneData> {
      final CompleteCurrentMilestone.CompleteCurrentMilestoneMapper completeCurrentMilestoneFieldMapper = new CompleteCurrentMilestone.CompleteCurrentMilestoneMapper();

      @Override
      public CompleteCurrentMilestoneData map(ResponseReader reader) {
        // readObject takes the field descriptor and a callback. The callback gets a reader scoped
        // to the nested object and delegates to the shared CompleteCurrentMilestoneMapper.
        CompleteCurrentMilestone completeCurrentMilestone = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CompleteCurrentMilestone>() {
          @Override
          public CompleteCurrentMilestone read(ResponseReader reader) {
            return completeCurrentMilestoneFieldMapper.map(reader);
          }
        });

        return new CompleteCurrentMilestoneData(completeCurrentMilestone);
      }
    }

    @Override
    public String toString() {
      // Two threads may both see null and both build the string. Both produce the same text, so
      // the race only costs one extra concatenation.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "completeCurrentMilestone=" + completeCurrentMilestone
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteCurrentMilestoneData) {
        CompleteCurrentMilestoneData that = (CompleteCurrentMilestoneData) o;
        // Null-aware comparison that matches the optional field, so two instances that both hold a
        // null milestone are equal.
        return (this.completeCurrentMilestone == null) ? (that.completeCurrentMilestone == null) : this.completeCurrentMilestone.equals(that.completeCurrentMilestone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null field, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. That
      // value is cached on the first call and returned on every later one.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (completeCurrentMilestone == null) ? 0 : completeCurrentMilestone.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * The returned milestone record. Every field whose RESPONSE_FIELDS entry is required is
   * null-checked in the constructor. The optional ones are lastTick, name, targetTime and
   * targetPoints, and they may be null. Custom-scalar values are held as Object, since no specific
   * Java type is fixed for them here.
   */
  public static class CompleteCurrentMilestone {
    final String typename;

    final Object id;

    final Object lastTick;

    final Object milestoneId;

    final String name;

    final Object playTime;

    final Object points;

    final OrderStatus status;

    final Object targetTime;

    final Object targetPoints;

    final Object userId;

    final Object windowEnd;

    final Object windowStart;

    public CompleteCurrentMilestone(String typename, Object id, Object lastTick,
        Object milestoneId, String name, Object playTime, Object points,
        OrderStatus status, Object targetTime, Object targetPoints, Object userId,
        Object windowEnd, Object windowStart) {
      // Utils.checkNotNull throws NullPointerException with the given message. A response missing
      // a required field therefore fails during construction instead of producing a partly filled
      // record.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.lastTick = lastTick;
      this.milestoneId = Utils.checkNotNull(milestoneId, "milestoneId == null");
      this.name = name;
      this.playTime = Utils.checkNotNull(playTime, "playTime == null");
      this.points = Utils.checkNotNull(points, "points == null");
      // The mapper passes null when the raw status string is absent, so a missing status makes
      // construction fail at this line.
      this.status = Utils.checkNotNull(status, "status == null");
      this.targetTime = targetTime;
      this.targetPoints = targetPoints;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.windowEnd = Utils.checkNotNull(windowEnd, "windowEnd == null");
      this.windowStart = Utils.checkNotNull(windowStart, "windowStart == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getLastTick() {
      return this.lastTick;
    }

    public Object getMilestoneId() {
      return this.milestoneId;
    }

    public String getName() {
      return this.name;
    }

    public Object getPlayTime() {
      return this.playTime;
    }

    public Object getPoints() {
      return this.points;
    }

    public OrderStatus getStatus() {
      return this.status;
    }

    public Object getTargetTime() {
      return this.targetTime;
    }

    public Object getTargetPoints() {
      return this.targetPoints;
    }

    public Object getUserId() {
      return this.userId;
    }

    public Object getWindowEnd() {
      return this.windowEnd;
    }

    public Object getWindowStart() {
      return this.windowStart;
    }

    /**
     * The order matters. The mapper reads entries 0 to 12 by index and casts entries 1-3, 5-6 and
     * 8-12 to CustomTypeField. Inserting or swapping an entry shifts those indices and can cause a
     * ClassCastException or put a value in the wrong field. status is declared as a plain string
     * and converted by the mapper. The fourth argument marks a field optional and must agree with
     * the constructor's null checks.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("lastTick", "lastTick", null, true, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("milestoneId", "milestoneId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forCustomType("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forCustomType("targetTime", "targetTime", null, true, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("targetPoints", "targetPoints", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("windowEnd", "windowEnd", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("windowStart", "windowStart", null, false, SchemaFieldType.DATETIME, Collections.emptyList())
    };

    /**
     * Same lazy caching as in CompleteCurrentMilestoneData. It stays valid because every field is
     * final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class CompleteCurrentMilestoneMapper implements ResponseFieldMapper<CompleteCurrentMilestone> {
      @Override
      public CompleteCurrentMilestone map(ResponseReader reader) {
        // Reads each field in array order before building the record. The constructor's checks,
        // not this method, reject nulls in required fields.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object lastTick = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final Object milestoneId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final String name = reader.readString(RESPONSE_FIELDS[4]);
        final Object playTime = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        final Object points = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
        final String status = reader.readString(RESPONSE_FIELDS[7]);
        final Object targetTime = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[8]);
        final Object targetPoints = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[9]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[10]);
        final Object windowEnd = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[11]);
        final Object windowStart = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[12]);
        // The raw status string is converted with OrderStatus.fromRawValue only when it is
        // present. A null status is passed through as null, and the constructor then rejects it.
        return new CompleteCurrentMilestone(typename, id, lastTick, milestoneId, name, playTime, points, status != null ? OrderStatus.fromRawValue(status) : null, targetTime, targetPoints, userId, windowEnd, windowStart);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CompleteCurrentMilestone{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "lastTick=" + lastTick + ", "
          + "milestoneId=" + milestoneId + ", "
          + "name=" + name + ", "
          + "playTime=" + playTime + ", "
          + "points=" + points + ", "
          + "status=" + status + ", "
          + "targetTime=" + targetTime + ", "
          + "targetPoints=" + targetPoints + ", "
          + "userId=" + userId + ", "
          + "windowEnd=" + windowEnd + ", "
          + "windowStart=" + windowStart
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteCurrentMilestone) {
        CompleteCurrentMilestone that = (CompleteCurrentMilestone) o;
        // Required fields are compared with a direct equals, since the constructor guarantees they
        // are non-null. The four optional fields use the null-aware form.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && ((this.lastTick == null) ? (that.lastTick == null) : this.lastTick.equals(that.lastTick))
          && this.milestoneId.equals(that.milestoneId)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && this.playTime.equals(that.playTime)
          && this.points.equals(that.points)
          && this.status.equals(that.status)
          && ((this.targetTime == null) ? (that.targetTime == null) : this.targetTime.equals(that.targetTime))
          && ((this.targetPoints == null) ? (that.targetPoints == null) : this.targetPoints.equals(that.targetPoints))
          && this.userId.equals(that.userId)
          && this.windowEnd.equals(that.windowEnd)
          && this.windowStart.equals(that.windowStart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, in declaration order, with 0 for
      // a null optional field. The int multiplication wraps on overflow, which only scrambles the
      // bits. The first step gives 1000003 ^ typename.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (lastTick == null) ? 0 : lastTick.hashCode();
        h *= 1000003;
        h ^= milestoneId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= playTime.hashCode();
        h *= 1000003;
        h ^= points.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (targetTime == null) ? 0 : targetTime.hashCode();
        h *= 1000003;
        h ^= (targetPoints == null) ? 0 : targetPoints.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= windowEnd.hashCode();
        h *= 1000003;
        h ^= windowStart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }
}
