/*
 * Defines an open helmet made of plates, guards, horns, cheek guards and eye accents, all children
 * of the head part so they follow the head's pose. The other six standard parts are created empty
 * only so the inherited constructor can bind them. A model built from this layer draws nothing
 * outside the head.
 */
package com.quarezo.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class InfinityOpenHelmetModel extends HumanoidModel<LivingEntity> {

    /**
     * root must be a tree built by createLayer, or another tree that holds all seven standard part
     * names.
     */
    public InfinityOpenHelmetModel(ModelPart root) {
        super(root);
    }

    /**
     * Apart from the horns, every box has a zero pose, so its coordinates read directly as
     * positions around the head pivot. For example, the forehead plate spans y -9 to -6 and the
     * crown shell y -9.2 to -7.7.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // Vanilla HumanoidModel requires these parts to exist
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // hat and the five body and limb parts have no cubes and a zero pose, so moving them
        // changes nothing visible.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // --- WYVERN HORNS ---
        head.m_171599_("left_wyvern_horn",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 0).m_171481_(-1f, -2f, -1f, 2.0f, 3f, 2f)
                        .m_171514_(32, 0).m_171481_(-0.5f, -5f, 0f, 1.0f, 3f, 1f),
                PartPose.m_171423_(3f, -6f, 1f, -0.65f, 0f, 0.45f));

        // Mirrors left_wyvern_horn: x offset -3 instead of 3 and roll -0.45 instead of 0.45, with
        // the same -0.65 pitch. The 1-deep tip box spans z 0 to 1, the back half of the 2-deep
        // base.
        head.m_171599_("right_wyvern_horn",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 0).m_171481_(-1f, -2f, -1f, 2.0f, 3f, 2f)
                        .m_171514_(32, 0).m_171481_(-0.5f, -5f, 0f, 1.0f, 3f, 1f),
                PartPose.m_171423_(-3f, -6f, 1f, -0.65f, 0f, -0.45f));

        // --- HEAD GUARD ---

        // Plate on the forehead
        head.m_171599_("forehead_plate",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-4.5f, -9f, -4.8f, 9.0f, 3f, 2.5f),
                PartPose.f_171404_);

        // Crown shell on top of the skull
        head.m_171599_("crown_shell",
                CubeListBuilder.m_171558_()
                        .m_171514_(20, 8).m_171481_(-4f, -9.2f, -2.8f, 8f, 1.5f, 6f),
                PartPose.f_171404_);

        // Left guard
        head.m_171599_("left_guard",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 8).m_171481_(3.0f, -6.2f, -3.8f, 1.6f, 5f, 5.8f),
                PartPose.f_171404_);

        // Right guard
        head.m_171599_("right_guard",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 8).m_171481_(-4.6f, -6.2f, -3.8f, 1.6f, 5f, 5.8f),
                PartPose.f_171404_);

        // Rear shell
        head.m_171599_("rear_shell",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 8).m_171481_(-4f, -7f, 2.8f, 8f, 5.5f, 1.5f),
                PartPose.f_171404_);

        // --- SIDE CHEEK GUARDS ---
        head.m_171599_("left_cheek_guard",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 0).m_171481_(2.7f, -3.5f, -4f, 1.5f, 3f, 2f),
                PartPose.f_171404_);

        // Mirrors the left cheek guard: x spans -4.2 to -2.7 against 2.7 to 4.2, sharing UV (40,
        // 0). The side guards above pair the same way, at -4.6 to -3.0 and 3.0 to 4.6.
        head.m_171599_("right_cheek_guard",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 0).m_171481_(-4.2f, -3.5f, -4f, 1.5f, 3f, 2f),
                PartPose.f_171404_);

        // --- EYE ACCENTS (Left and Right) ---
        head.m_171599_("left_eye_accent",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 0).m_171481_(2f, -4.8f, -4.35f, 0.8f, 0.5f, 0.3f),
                PartPose.f_171404_);

        // The accents span x 2 to 2.8 and -2.8 to -2, at z -4.35 to -4.05, just in front of the
        // cheek guards' face at z -4.
        head.m_171599_("right_eye_accent",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 0).m_171481_(-2.8f, -4.8f, -4.35f, 0.8f, 0.5f, 0.3f),
                PartPose.f_171404_);

        // Same 64 by 32 texture size as the spikes model; every UV offset above must fit inside
        // it.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
