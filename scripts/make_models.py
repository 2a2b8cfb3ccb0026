#!/usr/bin/env python3
"""Makes the card detection screen's models, res/raw/mfi_v2, mbi_v2, mfm_v3 and mbm_v2 (run from the project root).
No trained model can be had: each is a small stand-in ONNX model in the shapes OnnxSegmentationModel feeds and
reads, doing a plain segmentation: a pixel belongs to the card when its grey level is light (above 128), so a
light card on a darker ground is found.
Input  images: float [1, 3, S, S], RGB 0..255 (S = 640 for the ID card sides, 416 for the resident card's sides).
Output mask:   float [1, 1, S, S], the card probability of each pixel.
Output box:    int64 [1, 4], left, top, right, bottom (inclusive, input pixels) of the light pixels."""
import onnx
from onnx import TensorProto, helper


def model(size):
    n = helper.make_node
    nodes = [
        n('ReduceMean', ['images'], ['grey'], axes=[1], keepdims=1),
        n('Sub', ['grey', 'mid'], ['centred']),
        n('Mul', ['centred', 'steep'], ['logit']),
        n('Sigmoid', ['logit'], ['mask']),
        n('Greater', ['mask', 'half'], ['light']),
        n('Cast', ['light'], ['lightf'], to=TensorProto.FLOAT),
        n('ReduceMax', ['lightf'], ['rows'], axes=[1, 3], keepdims=0),
        n('ReduceMax', ['lightf'], ['cols'], axes=[1, 2], keepdims=0),
        n('ArgMax', ['cols'], ['left'], axis=1, keepdims=1),
        n('ArgMax', ['rows'], ['top'], axis=1, keepdims=1),
        n('ArgMax', ['cols'], ['right'], axis=1, keepdims=1, select_last_index=1),
        n('ArgMax', ['rows'], ['bottom'], axis=1, keepdims=1, select_last_index=1),
        n('Concat', ['left', 'top', 'right', 'bottom'], ['box'], axis=1),
    ]
    consts = [helper.make_tensor('mid', TensorProto.FLOAT, [], [128.0]),
              helper.make_tensor('steep', TensorProto.FLOAT, [], [0.1]),
              helper.make_tensor('half', TensorProto.FLOAT, [], [0.5])]
    graph = helper.make_graph(
        nodes, 'light_card_segmentation',
        [helper.make_tensor_value_info('images', TensorProto.FLOAT, [1, 3, size, size])],
        [helper.make_tensor_value_info('mask', TensorProto.FLOAT, [1, 1, size, size]),
         helper.make_tensor_value_info('box', TensorProto.INT64, [1, 4])],
        consts)
    m = helper.make_model(graph, opset_imports=[helper.make_opsetid('', 13)], producer_name='make_models.py')
    m.ir_version = 7
    onnx.checker.check_model(m)
    return m


for name, size in (('mfi_v2', 640), ('mbi_v2', 640), ('mfm_v3', 416), ('mbm_v2', 416)):
    onnx.save(model(size), f'src/main/res/raw/{name}')
